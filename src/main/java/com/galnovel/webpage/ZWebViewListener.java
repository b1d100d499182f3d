package com.galnovel.webpage;

/**
 * What a ZWebView tells its owner: page ends, load errors and the page script's calls.
 */
public interface ZWebViewListener {
	void checkPage(String url);

	void onReceivedError(int errorCode, String url);

	void inittitle(String title);

	void beginreload();

	void yunshi_tuijianclick(String classname, String extra);

	void yunshi_itemclick(int type, int index);
}
