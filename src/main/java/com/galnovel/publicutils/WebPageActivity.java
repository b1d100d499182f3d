package com.galnovel.publicutils;

import android.os.Bundle;
import android.widget.TextView;

import com.galnovel.webpage.WebAcvitity;

/**
 * Shows the page of the extra "pageurl" under the title of the extra "title", in the app's web screen.
 */
public class WebPageActivity extends WebAcvitity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getIntent().putExtra(WEBURL_TAG, getIntent().getStringExtra("pageurl"));
		super.onCreate(savedInstanceState);
		((TextView) findViewById(com.galnovel.psychological.R.id.top_title)).setText(getIntent().getStringExtra("title"));
	}
}
