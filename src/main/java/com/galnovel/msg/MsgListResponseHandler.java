/*
 * Parses the portal's message list and hands it to the activity's showMessages, or toasts a
 * network error when the request fails.
 */
package com.galnovel.msg;

import org.apache.http.Header;

import com.galnovel.publicutils.PublicUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

class MsgListResponseHandler extends AsyncHttpResponseHandler {
	final MainActivity activity;

	MsgListResponseHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		MsgList list = new MsgList();
		// An unreadable body still reaches showMessages, with whatever tags were read before
		// parsing stopped.
		list.analyseBean(responseBody);
		activity.showMessages(list);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		PublicUtils.toastInfo(activity, R.string.public_neterror_tip);
	}
}
