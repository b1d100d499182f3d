/*
 * Holds the store's owned purchases and item details, each map keyed by sku. A second entry with
 * the same sku replaces the first, and getPurchase returns null for an sku not held.
 */
package com.galnovel.inappbilling;

import java.util.HashMap;
import java.util.Map;

/** 商店里已购（未消耗）的商品，及其商品信息 */
public class Inventory {
	final Map<String, Purchase> purchases = new HashMap<String, Purchase>();
	final Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}

	void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}

	void addSkuDetails(SkuDetails details) {
		skuDetails.put(details.getSku(), details);
	}
}
