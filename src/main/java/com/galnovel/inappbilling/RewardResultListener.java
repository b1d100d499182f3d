/*
 * Receives the Rewarder result for a non-direct purchase. On success or failure alike it sends -2
 * to GPPayer's handler to close the progress dialog, and the currency value is not used.
 */
package com.galnovel.inappbilling;

import com.galnovel.reward.RewardBean;

class RewardResultListener implements RewardBean.OnResultListener {
	final  PurchaseFinishListener purchaseListener;


	RewardResultListener( PurchaseFinishListener purchasefinishlistener) {
		purchaseListener = purchasefinishlistener;
	}

	@Override
	public void onSuccess(int currency) {
		System.out.println("@@@-->>Rewarder --->>onSuccess");
		purchaseListener.payer.handler.sendEmptyMessage(-2);
	}

	@Override
	public void onFail() {
		System.out.println("@@@-->>Rewarder --->>onFail");
		purchaseListener.payer.handler.sendEmptyMessage(-2);
	}
}
