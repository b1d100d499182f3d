/*
 * Shows a full-screen web page of further reading: it sets the shared header's title, hides its
 * action button, wires the back button, and loads a page from the configured domain into a WebView
 * whose page client and progress client share one progress bar.
 */
package com.galnovel.fortune;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnovel.psychological.R;
import com.galnovel.publicutils.FatherActivity;
import com.galnovel.publicutils.HttpUtils;

public class FortuneKnowMore extends FatherActivity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fortune_knowmore);
		initWebView();
	}
	
	private void initWebView(){
		((TextView)findViewById(org.cocos2dx.lib.R.id.top_title)).setText(R.string.fotune_knowmore_tip);
		((Button)findViewById(org.cocos2dx.lib.R.id.action_button)).setVisibility(View.GONE);
		((ImageButton)findViewById(org.cocos2dx.lib.R.id.back_imagebutton)).setOnClickListener(new BackClickListener(this));
		
		//init view
		ProgressBar progressbar = (ProgressBar) findViewById(org.cocos2dx.lib.R.id.progress);
		WebView webview = (WebView) findViewById(org.cocos2dx.lib.R.id.webview);
		
		// JavaScript is switched on before any page is loaded.
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebPageClient(FortuneKnowMore.this,progressbar));
		webview.setWebChromeClient(new WebProgressClient(this,progressbar));
	      
		StringBuffer sb = new StringBuffer();
		sb.append("http://").append(HttpUtils.sDomainName).append("/special/psymore.html");
		
		webview.loadUrl(sb.toString());
	}
}
