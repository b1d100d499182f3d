package com.galnovel.fortune;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Shows the progress bar while a page loads and hides it when the page is done.
 */
class WebPageClient extends WebViewClient
{// WebPageClient start
	final FortuneKnowMore activity;
	private final ProgressBar progressbar;

	WebPageClient(FortuneKnowMore activity, ProgressBar progressbar)
	{
		this.activity = activity;
		this.progressbar = progressbar;
	}//WebPageClient end

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		super.onPageStarted(view, url, favicon);
		progressbar.setProgress(0);
		progressbar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
		progressbar.setVisibility(View.GONE);
	}

}
