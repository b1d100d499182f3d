/*
 * Opens the portal page psyti.php through WebPages.open with the query id=tiId; for example, tiId
 * 5 gives id=5.
 */
package com.galnovel.fortunepsy;

import android.app.Activity;

import com.galnovel.webpage.WebPages;

/**
 * The portal's psychological tests.
 */
public class PsyUtils {
	public static void openPsyTi(Activity activity, int tiId) {
		WebPages.open(activity, "psyti.php", "id=" + tiId);
	}
}
