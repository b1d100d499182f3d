package com.galnovel.fortune;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Moves the progress bar with the page's loading progress; hides it at 100.
 */
class WebProgressClient extends WebChromeClient
{// WebProgressClient start
	final FortuneKnowMore activity;
	private final ProgressBar progressbar;

	WebProgressClient(FortuneKnowMore activity, ProgressBar progressbar)
	{
		this.activity = activity;
		this.progressbar = progressbar;
	}//WebProgressClient end

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		super.onProgressChanged(view, newProgress);
		progressbar.setProgress(newProgress);
		progressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
	}

}
