/*
 * Posted by InventoryQueryTask so that onQueryInventoryFinished runs on the handler's thread
 * rather than the query thread, with the result and inventory captured when the query ended.
 */
package com.galnovel.inappbilling;

class InventoryResultNotifier implements Runnable {
	final InventoryQueryTask task;
	private final IabHelper.QueryInventoryFinishedListener listener;
	private final IabResult result;
	private final Inventory inventory;

	InventoryResultNotifier(InventoryQueryTask inventoryquerytask,
			IabHelper.QueryInventoryFinishedListener queryinventoryfinishedlistener,
			IabResult iabresult, Inventory inventory1) {
		task = inventoryquerytask;
		listener = queryinventoryfinishedlistener;
		result = iabresult;
		inventory = inventory1;
	}

	@Override
	public void run() {
		listener.onQueryInventoryFinished(result, inventory);
	}
}
