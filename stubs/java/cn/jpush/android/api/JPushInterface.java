// Stand-in for the push service's client library (JPush), which can't be had here.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the client's state (started, stopped, alias, opened messages) in the app's preferences "push_standin"
 * and delivers nothing: a push reaches the app as a broadcast of one of these actions, as the service's client
 * would send it.
 */
public class JPushInterface {
	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.api.REGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.api.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.api.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.api.NOTIFICATION_OPENED";
	public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.api.RICHPUSH_CALLBACK";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
	public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
	public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

	private static SharedPreferences state(Context context) {
		return context.getSharedPreferences("push_standin", Context.MODE_PRIVATE);
	}

	public static void init(Context context) {
		state(context).edit().putBoolean("inited", true).commit();
	}

	public static void stopPush(Context context) {
		state(context).edit().putBoolean("stopped", true).commit();
	}

	public static void resumePush(Context context) {
		state(context).edit().putBoolean("stopped", false).commit();
	}

	public static boolean isPushStopped(Context context) {
		return state(context).getBoolean("stopped", false);
	}

	/**
	 * An empty alias clears it.
	 */
	public static void setAlias(Context context, String alias) {
		state(context).edit().putString("alias", alias).commit();
	}

	public static void reportNotificationOpened(Context context, String msgId) {
		state(context).edit().putString("opened", msgId).commit();
	}
}
