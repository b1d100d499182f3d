/*
 * Finishes the web activity when the top back button is tapped, without stepping back through the
 * page history.
 */
package com.galnovel.webpage;

import android.view.View;
import android.view.View.OnClickListener;

class WebBackClickListener implements OnClickListener {
	final WebAcvitity activity;

	WebBackClickListener(WebAcvitity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
