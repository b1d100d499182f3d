/*
 * Runnable that reports a single consume to its listener with the first purchase and the first
 * result. Both lists must hold at least one element, or run throws IndexOutOfBoundsException.
 */
package com.galnovel.inappbilling;

import java.util.List;

class ConsumeResultNotifier implements Runnable {
	final ConsumeTask task;
	private final IabHelper.OnConsumeFinishedListener listener;
	private final List purchases;
	private final List results;

	ConsumeResultNotifier(ConsumeTask consumetask,
			IabHelper.OnConsumeFinishedListener onconsumefinishedlistener, List list, List list1) {
		task = consumetask;
		listener = onconsumefinishedlistener;
		purchases = list;
		results = list1;
	}

	@Override
	public void run() {
		listener.onConsumeFinished((Purchase) purchases.get(0), (IabResult) results.get(0));
	}
}
