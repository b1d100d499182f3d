/*
 * Passes the WebView's page-finished and load-error events to the listener: the finished URL goes
 * to checkPage, and the error code with the failing URL goes to onReceivedError.
 */
package com.galnovel.webpage;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ZWebViewClient extends WebViewClient {
	private final ZWebViewListener listener;

	ZWebViewClient(ZWebViewListener listener) {
		this.listener = listener;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		listener.checkPage(url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		listener.onReceivedError(errorCode, failingUrl);
	}
}
