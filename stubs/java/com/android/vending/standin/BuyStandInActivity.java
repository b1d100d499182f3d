/*
 * Stand-in for the store's buy screen, opened by the buy intent of BillingStandInService. It answers unpaid: the
 * user did not pay and no purchase is made (RESPONSE_CODE 1). Only when test code has set
 * BillingStandInService.sPaid does it take the payment, record the purchase and return its data and signature.
 */
package com.android.vending.standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BuyStandInActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent request = getIntent();
		Intent answer = new Intent();
		if (BillingStandInService.sPaid) {
			String[] purchase = BillingStandInService.recordPurchase(request.getStringExtra("packageName"),
					request.getStringExtra("sku"), request.getStringExtra("payload"));
			answer.putExtra("RESPONSE_CODE", 0);
			answer.putExtra("INAPP_PURCHASE_DATA", purchase[1]);
			answer.putExtra("INAPP_DATA_SIGNATURE", purchase[2]);
		} else {
			answer.putExtra("RESPONSE_CODE", 1);// the user did not pay
		}
		setResult(RESULT_OK, answer);
		finish();
	}
}
