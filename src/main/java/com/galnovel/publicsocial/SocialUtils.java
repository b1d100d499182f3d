package com.galnovel.publicsocial;

import android.app.Activity;

/**
 * Sharing goes through the system share sheet, which needs no setup and no social SDK.
 */
public class SocialUtils {
	public static void init(Activity activity) {
	}
}
