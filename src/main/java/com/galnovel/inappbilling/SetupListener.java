/*
 * Receives the result of the billing setup that the GPPayer constructor starts.
 */
package com.galnovel.inappbilling;

class SetupListener implements IabHelper.OnIabSetupFinishedListener {
	final GPPayer payer;// 外部类引用，用来对外设置一些工具

	SetupListener(GPPayer gppayer) {
		payer = gppayer;
	}

	@Override
	public void onIabSetupFinished(IabResult iabresult) {
		if (!iabresult.isSuccess()) {

		}

	}

}
