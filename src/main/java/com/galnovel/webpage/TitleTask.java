/*
 * Sets a title on its view. WebAcvitity posts this to the main thread, because script bridge calls
 * arrive on another thread.
 */
package com.galnovel.webpage;

import android.widget.TextView;

class TitleTask implements Runnable {
	private final TextView titleView;
	private final String title;

	TitleTask(TextView titleView, String title) {
		this.titleView = titleView;
		this.title = title;
	}

	@Override
	public void run() {
		titleView.setText(title);
	}
}
