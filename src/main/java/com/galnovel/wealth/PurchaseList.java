/*
 * Collects the purchase items from the portal's answer into three parallel lists, adding one entry
 * per tag in the order the tags arrive.
 */
package com.galnovel.wealth;

import java.util.ArrayList;
import java.util.List;

import com.galnovel.publicutils.HttpRetBean;
import com.galnovel.publicutils.PublicUtils;

/**
 * The portal's purchase items: each <item> holds a <purchaseid>, a <name> and a <detail>.
 */
class PurchaseList extends HttpRetBean {
	final List<Integer> ids = new ArrayList<Integer>();
	final List<String> names = new ArrayList<String>();
	final List<String> details = new ArrayList<String>();

	@Override
	protected void readTag(String tag, String text) {
		if ("purchaseid".equals(tag)) {
			ids.add(Integer.parseInt(text));
		} else if ("name".equals(tag)) {
			// When YUYAN is 0, name and detail text pass through PublicUtils.toLong before they
			// are kept; otherwise they are kept as sent.
			names.add(PublicUtils.YUYAN == 0 ? PublicUtils.toLong(text) : text);
		} else if ("detail".equals(tag)) {
			details.add(PublicUtils.YUYAN == 0 ? PublicUtils.toLong(text) : text);
		}
	}
}
