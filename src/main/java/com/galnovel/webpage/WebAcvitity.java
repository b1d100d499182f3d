/*
 * Hosts a ZWebView that loads the page URL and query passed in the intent, and acts as that view's
 * listener. Script calls from the bridge arrive here: title changes and reloads are posted to the
 * main thread through TitleTask and ReloadTask, and the other calls open app screens. The system
 * back key steps back through the web history before finishing, while the top back button finishes
 * at once.
 */
package com.galnovel.webpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galnovel.fortunenewxinwen.XinWenUtils;
import com.galnovel.fortunepsy.PsyUtils;

/**
 * Shows a portal page: the extra weburl_tag, with the query of extra_info_tag.
 */
public class WebAcvitity extends Activity implements ZWebViewListener {
	public static final String WEBURL_TAG = "weburl_tag";
	public static final String EXTRA_INFO_TAG = "extra_info_tag";

	private ZWebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webpage_main);
		webView = (ZWebView) findViewById(R.id.webview);
		webView.init(this, this);
		findViewById(R.id.back_imagebutton).setOnClickListener(new WebBackClickListener(this));
		loadPage();
	}

	final void loadPage() {
		String url = getIntent().getStringExtra(WEBURL_TAG);
		String extra = getIntent().getStringExtra(EXTRA_INFO_TAG);
		webView.loadUrl(extra == null || extra.length() == 0 ? url : url + "?" + extra);
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}

	@Override
	public void checkPage(String url) {
	}

	@Override
	public void onReceivedError(int errorCode, String url) {
		// Any load error replaces the page with the bundled error page from the app's assets.
		webView.loadUrl("file:///android_asset/webview_error_page.html");
	}

	@Override
	public void inittitle(String title) {
		runOnUiThread(new TitleTask((TextView) findViewById(R.id.top_title), title));
	}

	@Override
	public void beginreload() {
		runOnUiThread(new ReloadTask(this));
	}

	@Override
	public void yunshi_tuijianclick(String classname, String extra) {
		try {
			// The page names the activity class to open; a name that does not resolve is only
			// logged.
			Intent intent = new Intent(this, Class.forName(classname));
			intent.putExtra("extra", extra);
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void yunshi_itemclick(int type, int index) {
		// Type 2 opens a XinWen item and type 3 a Psy item at index; other types do nothing.
		if (type == 2) {
			XinWenUtils.openOneXinWen(this, index);
		} else if (type == 3) {
			PsyUtils.openPsyTi(this, index);
		}
	}
}
