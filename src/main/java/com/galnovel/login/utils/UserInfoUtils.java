/*
 * Keeps the current user in the static sUserInfo and mirrors it in the preferences file userinfo.
 * userInfoInit and updateUserInfos both walk KEYS: every field is stored as a string and read back
 * through UserInfo.readTag. clearUserInfos resets both copies. A user counts as logged in only
 * with a positive id and a non-empty auth code.
 */
package com.galnovel.login.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnovel.login.beans.UserInfo;
import com.galnovel.login.beans.UserUpdate;

/**
 * The logged-in user, kept in the preferences "userinfo".
 */
public class UserInfoUtils {
	public static UserInfo sUserInfo = new UserInfo();

	/**
	 * Each key is also a readTag tag; the values array in updateUserInfos must list the fields in
	 * this same order.
	 */
	private static final String[] KEYS = { "user_id", "authcode", "name", "face", "faceurl", "level",
			"levelname", "points", "money", "unreadmsg", "missiontip", "missionreward" };

	public static void userInfoInit(Context context) {
		SharedPreferences sp = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		UserInfo user = new UserInfo();
		for (String key : KEYS) {
			String value = sp.getString(key, null);
			if (value != null) {
				user.readTag(key, value);
			}
		}
		// Keys missing from the preferences keep the field's default.
		sUserInfo = user;
	}

	public static boolean isLogined() {
		return sUserInfo.getUserId() > 0 && !"".equals(sUserInfo.getAuthCode());
	}

	/**
	 * Reads the saved user first, for callers that run while the app is not.
	 */
	public static boolean checkLogined(Context context) {
		userInfoInit(context);
		return isLogined();
	}

	public static boolean checkIsUserId(Context context, int userId) {
		return sUserInfo.getUserId() == userId;
	}

	public static void updateUserInfos(Context context) {
		UserInfo u = sUserInfo;
		Object[] values = { u.getUserId(), u.getAuthCode(), u.getName(), u.getFace(), u.getFaceUrl(),
				u.getLevel(), u.getLevelName(), u.getUserPoints(), u.getUserMoney(), u.getUnReadMsg(),
				u.getMissionTip(), u.getMissionRewardTip() };
		SharedPreferences.Editor editor = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
		for (int i = 0; i < KEYS.length; i++) {
			editor.putString(KEYS[i], String.valueOf(values[i]));
		}
		editor.commit();
	}

	/**
	 * Forgets the user, as on log-out.
	 */
	public static void clearUserInfos(Context context) {
		sUserInfo = new UserInfo();
		context.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().clear().commit();
	}

	/**
	 * Only an answer with status 2 replaces the user; any other status leaves it unchanged.
	 */
	static void takeUpdate(UserUpdate update) {
		if ("2".equals(update.getStatus())) {
			sUserInfo = update.user;
		}
	}
}
