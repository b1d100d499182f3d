package com.galnovel.login.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.galnovel.login.LoginActivity;
import com.galnovel.login.UserInfoActivity;
import com.galnovel.publicutils.HttpUtils;
import com.loopj.android.http.RequestParams;

/**
 * Log-in, the user's info screen and the user's update from the portal.
 */
public class LoginUtils {
	/**
	 * True when a user is logged in; else opens the log-in screen.
	 */
	public static boolean checkLogined(Context context) {
		if (UserInfoUtils.isLogined()) {
			return true;
		}
		Intent intent = new Intent(context, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return false;
	}

	/**
	 * The user's info when logged in, else the log-in screen.
	 */
	public static void gotoUserInfo(Activity activity) {
		if (UserInfoUtils.isLogined()) {
			activity.startActivity(new Intent(activity, UserInfoActivity.class));
		} else {
			activity.startActivity(new Intent(activity, LoginActivity.class));
		}
	}

	/**
	 * Asks the portal for the user's data; sends what 1 with the UserUpdate, whose status "2" means updated.
	 */
	public static void userInfoUpdate(int userId, String authCode, Handler handler) {
		RequestParams params = new RequestParams();
		params.put("user_id", String.valueOf(userId));
		params.put("authcode", authCode);
		HttpUtils.post("http://" + HttpUtils.sDomainName + "/?main_page=userupdate", params,
				new UserUpdateResponseHandler(handler));
	}
}
