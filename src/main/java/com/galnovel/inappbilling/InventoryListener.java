/*
 * Handles the inventory query started by GPPayer.handleMessage and picks the next step for
 * currentOrder.
 */
package com.galnovel.inappbilling;

class InventoryListener implements IabHelper.QueryInventoryFinishedListener {
	final GPPayer payer;// 外部类引用，用来对外设置一些工具

	InventoryListener(GPPayer gppayer) {
		payer = gppayer;
	}

	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
		System.out.println("@@@-->>onQueryInventoryFinished"
				+ result.getMessage() + ">>>" + result.getResponse());
		if (result.isFailure())
		{
			System.out.println("@@@-->>onQueryInventoryFinished-->>fail");
			// -1 is GPPayer's cannotBuyWhat, which shows the cannot-buy toast and closes the
			// dialog.
			payer.handler.sendEmptyMessage(-1);
		} else if (inventory.getPurchase(payer.currentOrder.gpname) != null) {// 先消耗已有的购买，再重新购买
			System.out.println("@@@-->>purchase is not null");
			// ConsumeListener runs launchPurchase once this consume finishes, on success or
			// failure.
			payer.iabHelper.consumeAsync(
					inventory.getPurchase(payer.currentOrder.gpname),
					payer.consumeListener);
		} else {// 直接购买
			System.out.println("@@@-->>purchase is null null-->>"
					+ payer.currentOrder.gpname);
			payer.launchPurchase();
		}
	}
}
