package com.galnovel.publicutils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Talks to the app's portal. The host comes from the system property portal.domain, else the portal's own name.
 */
public class HttpUtils {
	public static String sDomainName = System.getProperty("portal.domain", "www.portal.example");

	private static final AsyncHttpClient sClient = new AsyncHttpClient();

	public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		sClient.post(url, params, responseHandler);
	}
}
