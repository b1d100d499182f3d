/*
 * Reloads the activity's page when beginreload posts it to the main thread.
 */
package com.galnovel.webpage;

class ReloadTask implements Runnable {
	final WebAcvitity activity;

	ReloadTask(WebAcvitity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadPage();
	}
}
