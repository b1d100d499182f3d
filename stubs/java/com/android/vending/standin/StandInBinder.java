/*
 * Stand-in for the store's in-app billing service: its binder, answering the billing interface from the purchases
 * BillingStandInService keeps (one-time "inapp" items only, API version 3 and up).
 */
package com.android.vending.standin;

import android.app.Service;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

/**
 * Answers the billing calls from the purchases BillingStandInService keeps; unlike the store, it
 * accepts only type inapp, so subs always gets BILLING_UNAVAILABLE or DEVELOPER_ERROR.
 */
class StandInBinder extends IInAppBillingService.Stub {
	private static final int OK = 0;
	private static final int BILLING_UNAVAILABLE = 3;
	private static final int DEVELOPER_ERROR = 5;
	private static final int ITEM_ALREADY_OWNED = 7;
	private static final int ITEM_NOT_OWNED = 8;
	final Service service;

	StandInBinder(Service service) {
		this.service = service;
	}

	private static boolean supported(int apiVersion, String type) {
		return apiVersion >= 3 && "inapp".equals(type);
	}

	private static Bundle answer(int code) {
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", code);
		return bundle;
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return supported(apiVersion, type) ? OK : BILLING_UNAVAILABLE;
	}

	@Override
	public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
		if (!supported(apiVersion, type) || skusBundle == null) {
			return answer(DEVELOPER_ERROR);
		}
		// the store knows the items it has sold: their ids and type
		ArrayList<String> details = new ArrayList<String>();
		// Only owned SKUs get details here, with just productId and type, unlike the store, which
		// lists each known SKU with its price and title.
		for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
			if (BillingStandInService.ownedToken(sku) != null) {
				details.add("{\"productId\":\"" + sku + "\",\"type\":\"inapp\"}");
			}
		}
		Bundle bundle = answer(OK);
		bundle.putStringArrayList("DETAILS_LIST", details);
		return bundle;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		if (!supported(apiVersion, type)) {
			return answer(DEVELOPER_ERROR);
		}
		if (BillingStandInService.ownedToken(sku) != null) {
			return answer(ITEM_ALREADY_OWNED);
		}
		Bundle bundle = answer(OK);
		bundle.putParcelable("BUY_INTENT", BillingStandInService.buyIntent(service, packageName, sku, developerPayload));
		return bundle;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		if (!supported(apiVersion, type)) {
			return answer(DEVELOPER_ERROR);
		}
		ArrayList<String> skus = new ArrayList<String>();
		ArrayList<String> data = new ArrayList<String>();
		ArrayList<String> signatures = new ArrayList<String>();
		for (String[] purchase : BillingStandInService.ownedList()) {
			skus.add(purchase[0]);
			data.add(purchase[1]);
			signatures.add(purchase[2]);
		}
		Bundle bundle = answer(OK);
		bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
		bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
		bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
		return bundle;
	}

	@Override
	public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
		synchronized (BillingStandInService.class) {
			return BillingStandInService.owned.remove(purchaseToken) != null ? OK : ITEM_NOT_OWNED;
		}
	}
}
