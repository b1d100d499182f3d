/*
 * Shows the user's money and a list of purchase items from the portal, and tapping an item starts
 * a store purchase. onCreate fills in the money from the cached user info, binds an adapter to the
 * items list and posts the purchaselist request. That request's handler calls showItems, which
 * refills purchaseIds and items. PurchaseClickListener looks up purchaseIds by the tapped
 * position, so both lists must stay in the same order. Store results come back through
 * onActivityResult to GPPayer.
 */
package com.galnovel.wealth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galnovel.inappbilling.GPPayer;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.publicutils.HttpUtils;
import com.loopj.android.http.RequestParams;

/**
 * The user's money and the portal's purchase items; choosing one buys it in the store.
 */
public class MoneyActivity extends Activity {
	/**
	 * Purchase id for each list row, by position; read by PurchaseClickListener.
	 */
	final List<Integer> purchaseIds = new ArrayList<Integer>();
	private final List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
	private SimpleAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wealth_money_main);
		((TextView) findViewById(R.id.xingbi)).setText(String.valueOf(UserInfoUtils.sUserInfo.getUserMoney()));
		// The adapter holds this same items list, so showItems changes it in place instead of
		// replacing it.
		adapter = new SimpleAdapter(this, items, R.layout.wealth_purchase_listitem, new String[] { "name", "detail" },
				new int[] { R.id.item_text, R.id.item_info });
		ListView list = (ListView) findViewById(R.id.purchase_listview);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new PurchaseClickListener(this));
		HttpUtils.post("http://" + HttpUtils.sDomainName + "/?main_page=purchaselist", new RequestParams(),
				new PurchaseListResponseHandler(this));
	}

	/**
	 * Both lists are cleared first, so a later response replaces the rows instead of adding to
	 * them. Row i takes the i-th name and detail.
	 */
	final void showItems(PurchaseList list) {
		purchaseIds.clear();
		purchaseIds.addAll(list.ids);
		items.clear();
		for (int i = 0; i < list.ids.size(); i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("name", list.names.get(i));
			item.put("detail", list.details.get(i));
			items.add(item);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The payer sees the result first; only a result it does not handle goes on to the default
		// handling.
		if (!GPPayer.getInstance(this).handleIabHelperActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
