/*
 * Opens the message list screen from any activity.
 */
package com.galnovel.msg;

import android.app.Activity;
import android.content.Intent;

public class MsgUtils {
	public static void gotoMsg(Activity activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));
	}
}
