package com.galnovel.mission;

import android.app.Activity;

import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.webpage.WebPages;

/**
 * The user's missions: the portal's mission page, and the tips of the current mission that the user's log-in
 * and update bring (kept with the user).
 */
public class MissionUtils {
	public static void gotoMission(Activity activity) {
		WebPages.open(activity, "mission.php", "page=list");
	}

	public static String getMissionTip(Activity activity) {
		String tip = UserInfoUtils.sUserInfo.getMissionTip();
		return UserInfoUtils.isLogined() && !"".equals(tip) ? tip : activity.getString(R.string.mission_tip_other);
	}

	public static String getMissionRewardTip(Activity activity) {
		String tip = UserInfoUtils.sUserInfo.getMissionRewardTip();
		return UserInfoUtils.isLogined() && !"".equals(tip) ? tip
				: activity.getString(R.string.mission_rewardtip_default);
	}

	public static void tipUserNewMission(Activity activity) {
		PublicUtils.toastInfo(activity, R.string.mission_dailymission_tip);
	}
}
