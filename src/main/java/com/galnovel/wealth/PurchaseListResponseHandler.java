/*
 * Parses the purchase-list answer into a PurchaseList and hands it to the activity to show, with
 * no status check. A network failure toasts the network-error tip instead.
 */
package com.galnovel.wealth;

import org.apache.http.Header;

import com.galnovel.publicutils.PublicUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

class PurchaseListResponseHandler extends AsyncHttpResponseHandler {
	final MoneyActivity activity;

	PurchaseListResponseHandler(MoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		PurchaseList list = new PurchaseList();
		list.analyseBean(responseBody);
		activity.showItems(list);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		PublicUtils.toastInfo(activity, R.string.public_neterror_tip);
	}
}
