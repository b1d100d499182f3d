/*
 * Click handler for the log-in button that starts LoginActivity's request to the portal.
 */
package com.galnovel.login;

import android.view.View;
import android.view.View.OnClickListener;

class LoginClickListener implements OnClickListener {
	final LoginActivity activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.login();
	}
}
