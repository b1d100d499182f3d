/*
 * Handles the portal's answer to LoginActivity's request by parsing the body into a UserUpdate. A
 * status other than 2 shows the portal's status text and keeps the screen open. A network failure
 * shows a fixed error toast.
 */
package com.galnovel.login;

import org.apache.http.Header;

import android.content.Intent;

import com.galnovel.login.beans.UserUpdate;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.publicutils.PublicUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * The portal's answer to a log-in: status "2" carries the user.
 */
class LoginResponseHandler extends AsyncHttpResponseHandler {
	final LoginActivity activity;

	LoginResponseHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		UserUpdate answer = new UserUpdate();
		answer.analyseBean(responseBody);
		if (!"2".equals(answer.getStatus())) {
			PublicUtils.toastInfo(activity, answer.getStatusInfo());
			return;
		}
		// The user is set and saved before the broadcast goes out, so receivers already see the
		// new user in UserInfoUtils.
		UserInfoUtils.sUserInfo = answer.user;
		UserInfoUtils.updateUserInfos(activity);
		Intent intent = new Intent("login_action");
		intent.putExtra("type", "loginsucc");
		activity.sendBroadcast(intent);
		activity.finish();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		PublicUtils.toastInfo(activity, R.string.public_neterror_tip);
	}
}
