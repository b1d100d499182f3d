/*
 * Restarts the purchase flow for the payer's current order once an owned copy has been consumed,
 * whether or not consuming succeeded.
 */
package com.galnovel.inappbilling;

class ConsumeListener implements IabHelper.OnConsumeFinishedListener {
	final GPPayer payer;// 外部类引用，用来对外设置一些工具

	ConsumeListener(GPPayer gppayer) {
		payer = gppayer;
	}

	@Override
	public void onConsumeFinished(Purchase purchase, IabResult iabresult) {
		if (iabresult.isSuccess())
		{

		} else {
		}
		payer.launchPurchase();
	}
}
