/*
 * Starts a store purchase for the tapped row, using the purchase id at the same position in the
 * activity's purchaseIds.
 */
package com.galnovel.wealth;

import android.view.View;
import android.widget.AdapterView;

import com.galnovel.inappbilling.GPPayer;

class PurchaseClickListener implements AdapterView.OnItemClickListener {
	final MoneyActivity activity;

	PurchaseClickListener(MoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GPPayer.getInstance(activity).pay(activity.purchaseIds.get(position));
	}
}
