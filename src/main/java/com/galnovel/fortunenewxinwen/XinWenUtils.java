package com.galnovel.fortunenewxinwen;

import android.app.Activity;

import com.galnovel.webpage.WebPages;

/**
 * The portal's news: the list and one item.
 */
public class XinWenUtils {
	public static void openXinWen(Activity activity) {
		WebPages.open(activity, "xinwen_list.php", "type=1");
	}

	public static void openOneXinWen(Activity activity, int xinwenId) {
		WebPages.open(activity, "xinwen.php", "id=" + xinwenId);
	}
}
