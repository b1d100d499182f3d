package com.galnovel.shop;

import android.content.Context;

import com.galnovel.webpage.WebPages;

/**
 * The portal's shop: its front page, or the page an item's help names.
 */
public class ShopUtils {
	public static void openShop(Context context) {
		WebPages.open(context, "shop.php", "page=index");
	}

	public static void openShop(Context context, String page) {
		WebPages.open(context, "shop.php", "page=" + page);
	}
}
