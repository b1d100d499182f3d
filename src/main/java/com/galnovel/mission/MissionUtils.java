package com.galnovel.mission;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.webpage.WebPages;

/**
 * The user's missions: the portal's mission page, and the tips of the current mission that the user's update
 * brings (kept in the preferences "mission_local").
 */
public class MissionUtils {
	public static void gotoMission(Activity activity) {
		WebPages.open(activity, "mission.php", "page=list");
	}

	private static SharedPreferences local(Context context) {
		return context.getSharedPreferences("mission_local", Context.MODE_PRIVATE);
	}

	public static String getMissionTip(Activity activity) {
		return local(activity).getString("tip", activity.getString(R.string.mission_tip_other));
	}

	public static String getMissionRewardTip(Activity activity) {
		return local(activity).getString("reward", activity.getString(R.string.mission_rewardtip_default));
	}

	public static void tipUserNewMission(Activity activity) {
		PublicUtils.toastInfo(activity, R.string.mission_dailymission_tip);
	}
}
