/*
 * Runnable that queries the helper's inventory, then posts the result and inventory to the handler
 * through InventoryResultNotifier unless the helper was disposed.
 */
package com.galnovel.inappbilling;

import android.os.Handler;

import java.util.List;

class InventoryQueryTask implements Runnable {
	final IabHelper helper;
	private final boolean querySkuDetails;
	private final List moreSkus;
	private final IabHelper.QueryInventoryFinishedListener listener;
	private final Handler handler;

	InventoryQueryTask(IabHelper iabhelper, boolean querySkuDetails, List list,
			IabHelper.QueryInventoryFinishedListener queryinventoryfinishedlistener,
			Handler handler1) {
		this.helper = iabhelper;
		this.querySkuDetails = querySkuDetails;
		moreSkus = list;
		listener = queryinventoryfinishedlistener;
		handler = handler1;
	}

	@Override
	public void run() {
		// Starts as success and is replaced by the exception's result if the query throws;
		// inventory then stays null, so listeners should read it only on success.
		IabResult iabresult = new IabResult(0,
				"Inventory refresh successful.");
		Inventory inventory = null;
		try {
			inventory = helper.queryInventory(querySkuDetails,
					moreSkus);
		} catch (IabException iabexception) {
			iabresult = iabexception.getResult();
		}
		helper.flagEndAsync();
		if (!helper.disposed && listener != null)
			handler.post(new InventoryResultNotifier(this, 
					listener, iabresult, inventory));
	}
}
