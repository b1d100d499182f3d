package com.galnovel.wealth;

import android.app.Activity;
import android.content.Intent;

import com.galnovel.inappbilling.GPPayer;

/**
 * The user's wealth: money (with the purchase items) and points.
 */
public class WealthUtils {
	public static void gotoMoney(Activity activity) {
		activity.startActivity(new Intent(activity, MoneyActivity.class));
	}

	public static void gotoPoints(Activity activity) {
		activity.startActivity(new Intent(activity, PointsActivity.class));
	}

	public static void resDispose() {
		GPPayer.resDispose();
	}
}
