package com.galnovel.publicutils;

import org.apache.http.Header;

import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Reads the portal's config, keeps the web version and the day's full-screen ad count (which the next splash
 * takes up), and sends what 1 and what 2 with it; a failed request sends an empty config.
 */
class ConfigResponseHandler extends AsyncHttpResponseHandler {
	private final Context context;
	private final Handler handler;

	ConfigResponseHandler(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		ConfigBean cb = new ConfigBean();
		cb.analyseBean(responseBody);
		if (cb.webVersion >= 0) {
			PublicUtils.sWebVersion = cb.webVersion;
			PreferenceManager.getDefaultSharedPreferences(context).edit()
					.putInt("webversion_key", cb.webVersion).commit();
		}
		if (cb.fullAdCount >= 0) {
			PreferenceManager.getDefaultSharedPreferences(context).edit()
					.putInt("fullad_count_key", cb.fullAdCount).commit();
		}
		send(cb);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		ConfigBean cb = new ConfigBean();
		cb.setStatus("-1");
		send(cb);
	}

	private void send(ConfigBean cb) {
		handler.sendMessage(handler.obtainMessage(1, cb));
		handler.sendMessage(handler.obtainMessage(2, cb));
	}
}
