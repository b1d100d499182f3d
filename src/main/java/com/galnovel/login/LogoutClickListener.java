/*
 * Click handler for UserInfoActivity's button that logs the user out through its logout method.
 */
package com.galnovel.login;

import android.view.View;
import android.view.View.OnClickListener;

class LogoutClickListener implements OnClickListener {
	final UserInfoActivity activity;

	LogoutClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.logout();
	}
}
