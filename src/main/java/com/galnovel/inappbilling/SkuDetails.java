/*
 * Parses a product's details JSON into sku, type, price, title and description, and keeps the raw
 * JSON for toString.
 */
package com.galnovel.inappbilling;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    String type;
    String itemType;
    String price;
    String title;
    String description;
    String json;
	String sku;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        // The item type defaults to "inapp".
        this("inapp", jsonSkuDetails);
    }

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        this.itemType = itemType;
        json = jsonSkuDetails;
        // Malformed JSON throws JSONException here, while a missing key reads as an empty string
        // through optString.
        JSONObject o = new JSONObject(json);
        sku = o.optString("productId");
        // type comes from the JSON, while itemType is whatever the caller passed.
        type = o.optString("type");
        price = o.optString("price");
        title = o.optString("title");
        description = o.optString("description");
    }
    public String getSku() { return sku; }
    public String getType() { return type; }
    public String getPrice() { return price; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
