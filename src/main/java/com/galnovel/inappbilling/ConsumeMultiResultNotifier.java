/*
 * Runnable that hands the purchases and results of a multi-purchase consume to its listener. The
 * listener runs on whichever thread runs this, such as a Handler's thread.
 */
package com.galnovel.inappbilling;

import java.util.List;

class ConsumeMultiResultNotifier implements Runnable {
	final ConsumeTask task;
	private final IabHelper.OnConsumeMultiFinishedListener listener;
	private final List purchases;
	private final List results;

	ConsumeMultiResultNotifier(ConsumeTask consumetask,
			IabHelper.OnConsumeMultiFinishedListener onconsumemultifinishedlistener, List list, List list1) {
		task = consumetask;
		listener = onconsumemultifinishedlistener;
		purchases = list;
		results = list1;
	}

	@Override
	public void run() {
		listener.onConsumeMultiFinished(purchases, results);
	}
}
