/*
 * Runnable that reloads the news list; XinWenFragment.beginreload posts it to the web view.
 */
package com.galnovel.fortunenewxinwen;

class XinWenReloadTask implements Runnable {
	final XinWenFragment fragment;

	XinWenReloadTask(XinWenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.loadList();
	}
}
