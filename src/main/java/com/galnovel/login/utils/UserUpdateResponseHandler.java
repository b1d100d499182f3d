/*
 * Parses the portal's answer to a user update and sends it to the caller's Handler as message what
 * 1. On success UserInfoUtils.takeUpdate gets it first. A failed request sends an empty UserUpdate
 * with status "-1" instead, so the receiver tells the outcomes apart by status.
 */
package com.galnovel.login.utils;

import org.apache.http.Header;

import android.os.Handler;

import com.galnovel.login.beans.UserUpdate;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Takes the portal's user update into UserInfoUtils.sUserInfo and sends what 1 with it.
 */
class UserUpdateResponseHandler extends AsyncHttpResponseHandler {
	private final Handler handler;

	UserUpdateResponseHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		UserUpdate update = new UserUpdate();
		update.analyseBean(responseBody);
		// Runs before the message is sent, so the update is taken before the receiver handles it.
		UserInfoUtils.takeUpdate(update);
		handler.sendMessage(handler.obtainMessage(1, update));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		UserUpdate update = new UserUpdate();
		update.setStatus("-1");
		handler.sendMessage(handler.obtainMessage(1, update));
	}
}
