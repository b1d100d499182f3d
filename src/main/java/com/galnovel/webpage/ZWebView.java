package com.galnovel.webpage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.galnovel.publicutils.PublicUtils;

/**
 * A WebView for the portal's pages: scripts on, page ends and load errors told to the listener, and the
 * script bridge "zwebview" through which the pages call the app.
 */
public class ZWebView extends WebView {
	public static final String BRIDGE_NAME = "zwebview";

	public ZWebView(Context context) {
		super(context);
	}

	public ZWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	public void init(Activity activity, ZWebViewListener listener) {
		getSettings().setJavaScriptEnabled(true);
		if (PublicUtils.wordSize > 0 && PublicUtils.wordSizeDefault > 0) {
			getSettings().setTextZoom((int) (100 * PublicUtils.wordSize / PublicUtils.wordSizeDefault));
		}
		setWebViewClient(new ZWebViewClient(listener));
		addJavascriptInterface(new ZWebViewBridge(listener), BRIDGE_NAME);
	}
}
