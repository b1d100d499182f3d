package com.galnovel.ad;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The user's membership, a purchase status that turns the ads off. It is only read here.
 */
public class AdUtils {
	public static boolean isMember = false;

	public static void readMember(Context context) {
		isMember = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ismember_key", false);
	}
}
