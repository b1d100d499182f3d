/*
 * Parses one store purchase answer, keeping the raw JSON and signature. optString leaves sku or
 * token empty, not null, when productId or purchaseToken is missing. Bad JSON throws
 * JSONException.
 */
package com.galnovel.inappbilling;

import org.json.JSONException;
import org.json.JSONObject;

/** 商店返回的一次购买：原始数据及其签名 */
public class Purchase {
	String sku;
	String token;
	String originalJson;
	String signature;

	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
		originalJson = jsonPurchaseInfo;
		JSONObject o = new JSONObject(originalJson);
		sku = o.optString("productId");
		token = o.optString("purchaseToken");
		this.signature = signature;
	}

	public String getSku() {
		return sku;
	}

	@Override
	public String toString() {
		return "Purchase:" + originalJson;
	}
}
