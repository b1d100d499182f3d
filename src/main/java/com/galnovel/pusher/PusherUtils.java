package com.galnovel.pusher;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.jpush.android.api.JPushInterface;

/**
 * Push messages: the mode (preference tuisong_key: 1 open, 2 no disturb at night, 3 mute, 4 vibrate,
 * 5 closed), the daily-fortune pushes (preference yunshi_tuisong_key) and the user's alias.
 */
public class PusherUtils {
	public static int sTuiSong = 3;
	public static boolean YUNSHI_TUISONG = true;

	private final Context context;

	public PusherUtils(Context context) {
		this.context = context;
	}

	public static void pushInit(Context context, int userId) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		sTuiSong = sp.getInt("tuisong_key", 3);
		YUNSHI_TUISONG = sp.getBoolean("yunshi_tuisong_key", true);
		JPushInterface.init(context);
		if (sTuiSong == 5) {
			stopPush(context);
		}
		if (userId > 0) {
			new PusherUtils(context).setAlias(userId);
		}
	}

	public static void stopPush(Context context) {
		JPushInterface.stopPush(context);
	}

	public static void resumePush(Context context) {
		JPushInterface.resumePush(context);
	}

	/**
	 * The user's id as the alias; -1 clears it.
	 */
	public void setAlias(int userId) {
		JPushInterface.setAlias(context, userId == -1 ? "" : String.valueOf(userId));
	}
}
