/*
 * Each method is exposed to the page script under the bridge name and only passes its arguments on
 * to the listener. These calls do not arrive on the main thread, so the listener must move any UI
 * work there.
 */
package com.galnovel.webpage;

import android.webkit.JavascriptInterface;

/**
 * The methods that the portal's pages call as zwebview.xxx(...).
 */
public class ZWebViewBridge {
	private final ZWebViewListener listener;

	ZWebViewBridge(ZWebViewListener listener) {
		this.listener = listener;
	}

	@JavascriptInterface
	public void inittitle(String title) {
		listener.inittitle(title);
	}

	@JavascriptInterface
	public void beginreload() {
		listener.beginreload();
	}

	@JavascriptInterface
	public void yunshi_tuijianclick(String classname, String extra) {
		listener.yunshi_tuijianclick(classname, extra);
	}

	@JavascriptInterface
	public void yunshi_itemclick(int type, int index) {
		listener.yunshi_itemclick(type, index);
	}
}
