/*
 * Handles the end of the billing purchase flow for GPPayer.currentOrder. A failure closes the
 * dialog and records the response code. A success for the ordered product either calls
 * payListener.buySucc for direct orders or asks Rewarder to grant the order's money and points,
 * passing along the purchase JSON and signature.
 */
package com.galnovel.inappbilling;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.reward.Rewarder;

class PurchaseFinishListener implements IabHelper.OnIabPurchaseFinishedListener {
	final GPPayer payer;

	PurchaseFinishListener(GPPayer gppayer) {
		payer = gppayer;
	}

	@Override
	public void onIabPurchaseFinished(IabResult iabresult, Purchase purchase) {
		System.out.println("@@@--->>buyfinish->11111");
		if (iabresult.isFailure()) {
			payer.handler.sendEmptyMessage(-2);
			System.out.println("@@@--->>buyfinish->22222");
			payer.lastResponse = iabresult.getResponse();
			// Every failure except response -1005 also shows the buy-failed dialog.
			if (-1005 != payer.lastResponse) {
				System.out.println("@@@--->>buyfinish->3333>>>"
						+ iabresult.getMessage());
				PublicUtils.tipDialog(payer.mActivity, R.string.public_tishi
						, R.string.iab_buy_fail, null);
				
			}
		} else {
			// A missing originalJson or signature is passed to Rewarder as an empty string.
			String s = "";
			String s1 = "";
			if (purchase.originalJson != null)
				s = purchase.originalJson;
			if (purchase.signature != null)
				s1 = purchase.signature;
			if (purchase.getSku().equals(payer.currentOrder.gpname)) {
				System.out.println("@@@--->>buyfinish->44444");
				if (payer.currentOrder.directly) {
					if (payer.payListener != null) {
						payer.payListener.buySucc(
								payer.currentOrder.purchaseId,
								payer.currentOrder.buyItemId);
						payer.handler.sendEmptyMessage(-2);
					}
				} else {
					// 发放虚拟币
					Rewarder
							.getInstance()
							.gpReward(
									9,
									payer.currentOrder.money,
									payer.currentOrder.points,
									payer.currentOrder.orderId,
									s,
									s1,
									new com.galnovel.inappbilling.RewardResultListener(
											this));
				}
			} else {
				payer.handler.sendEmptyMessage(-2);
			}
			System.out.println("@@@--->>buyfinish->55555");
		}
	}
}
