/*
 * Shows the logged-in user from UserInfoUtils.sUserInfo as read at creation: the name as title,
 * then the points label, points and level name. For example, 120 points and level name L give
 * "<label> 120  L".
 */
package com.galnovel.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galnovel.login.beans.UserInfo;
import com.galnovel.login.utils.UserInfoUtils;

/**
 * The logged-in user's info, with a log-out told by the login_action broadcast of type loginout.
 */
public class UserInfoActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_userinfo);
		UserInfo user = UserInfoUtils.sUserInfo;
		((TextView) findViewById(R.id.public_top_title)).setText(user.getName());
		((TextView) findViewById(R.id.content)).setText(getString(R.string.userinfo_jifen) + " "
				+ user.getUserPoints() + "  " + user.getLevelName());
		findViewById(R.id.login_button).setOnClickListener(new LogoutClickListener(this));
	}

	final void logout() {
		// The saved user is cleared before the broadcast, so receivers see nobody logged in.
		UserInfoUtils.clearUserInfos(this);
		Intent intent = new Intent("login_action");
		intent.putExtra("type", "loginout");
		sendBroadcast(intent);
		finish();
	}
}
