package com.galnovel.reward;

import android.content.Context;

import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.publicutils.PublicUtils;

/**
 * Which rewards the portal has already given the logged-in user today, kept in the preferences "reward_local".
 */
public class RewardUtils {
	public static boolean isLocalComplete(Context context, int type) {
		return PublicUtils.getTimeStr("yyyyMMdd").equals(
				context.getSharedPreferences("reward_local", Context.MODE_PRIVATE)
						.getString(UserInfoUtils.sUserInfo.getUserId() + "type" + type, ""));
	}

	static void setLocalComplete(Context context, int type) {
		context.getSharedPreferences("reward_local", Context.MODE_PRIVATE).edit()
				.putString(UserInfoUtils.sUserInfo.getUserId() + "type" + type, PublicUtils.getTimeStr("yyyyMMdd"))
				.commit();
	}
}
