/*
 * Builds the intent for WebAcvitity: the page URL on the portal's domain, plus a query extended
 * with the language flag, user id and channel.
 */
package com.galnovel.webpage;

import android.content.Context;
import android.content.Intent;

import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicUtils;

/**
 * Opens a page of the portal in WebAcvitity, telling it the language, user and channel.
 */
public class WebPages {
	public static void open(Context context, String page, String query) {
		Intent intent = new Intent(context, WebAcvitity.class);
		intent.putExtra(WebAcvitity.WEBURL_TAG, "http://" + HttpUtils.sDomainName + "/" + page);
		// isfanti is 1 when YUYAN is 0, and 0 otherwise. For example, "page=index" becomes
		// "page=index&isfanti=1&userid=…&channel=…".
		intent.putExtra(WebAcvitity.EXTRA_INFO_TAG, query + "&isfanti=" + (PublicUtils.YUYAN == 0 ? 1 : 0)
				+ "&userid=" + UserInfoUtils.sUserInfo.getUserId() + "&channel=" + PublicUtils.getChannel(context));
		// Starting an activity from a context that is not an Activity needs
		// FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
