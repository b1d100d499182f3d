/*
 * Runnable that consumes a list of purchases one by one on whatever thread runs it, then posts the
 * results to a handler. Each purchase yields one IabResult at the same position in the result
 * list: either a success result or the result carried by the IabException.
 */
package com.galnovel.inappbilling;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ConsumeTask implements Runnable {
	final IabHelper helper;
	private final List purchases;
	private final IabHelper.OnConsumeFinishedListener listener;
	private final Handler handler;
	private final IabHelper.OnConsumeMultiFinishedListener multiListener;

	ConsumeTask(IabHelper iabhelper, List list,
			IabHelper.OnConsumeFinishedListener oncosumefinishedlistener,
			Handler handler1,
			IabHelper.OnConsumeMultiFinishedListener onconsumemultifinishedlistener) {
		this.helper = iabhelper;
		purchases = list;
		listener = oncosumefinishedlistener;
		handler = handler1;
		multiListener = onconsumemultifinishedlistener;
	}

	@Override
	public void run() {
		List list = new ArrayList();
		for (Iterator iterator = purchases.iterator(); iterator.hasNext();)
			try {
				Purchase purchase = (Purchase) iterator.next();
				helper.consume(purchase);
				list.add(new IabResult(0,
						(new StringBuilder(
								"Successful consume of sku ")).append(
								purchase.getSku()).toString()));
			} catch (IabException iabexception) {
				list.add(iabexception.getResult());
			}

		// Runs after every purchase has been tried and before any callback is posted, so a
		// callback that starts another helper operation comes after it.
		helper.flagEndAsync();
		// Both listeners may be set, and each gets the same purchases and results; nothing is
		// posted once the helper is disposed.
		if (!helper.disposed && listener != null)
			handler.post(new ConsumeResultNotifier(this, 
					listener, purchases, list));
		if (!helper.disposed && multiListener != null)
			handler.post(new ConsumeMultiResultNotifier(this, 
					multiListener, purchases, list));
	}
}
