/*
 * Turns the order-creation HTTP reply into a GPOrder and sends it to GPPayer's handler as message
 * what 1 with the order as obj. Both failure and success produce an order, so handleMessage gets
 * one either way.
 */
package com.galnovel.inappbilling;

import android.os.Handler;

import com.galnovel.publicutils.HttpRetBean;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class OrderResponseHandler extends AsyncHttpResponseHandler {
	private final boolean directly;
	private final int purchaseId;
	
	private final int buyItemId;
	private final Handler handler;
	private final int userId;
	

	OrderResponseHandler(boolean directly, int purchaseId, int buyItemId,
			Handler handler2, int userId) {
		this.directly = directly;
		this.purchaseId = purchaseId;
		this.buyItemId = buyItemId;
		handler = handler2;
		this.userId = userId;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte responseBody[],
			Throwable error) {
		// Built without userId, which therefore stays 0; status -1 makes GPPayer show the network
		// error toast.
		HttpRetBean ad = new GPOrder(directly, purchaseId, buyItemId);
		ad.setStatus("-1");
		handler.sendMessage(handler.obtainMessage(1, ad));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		HttpRetBean ad = new GPOrder(userId, directly, purchaseId, buyItemId);
		ad.analyseBean(responseBody);
		handler.sendMessage(handler.obtainMessage(1, ad));

	}
}
