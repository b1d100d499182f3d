package com.galnovel.reward;

import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicUtils;
import com.loopj.android.http.RequestParams;

/**
 * Rewards the logged-in user's actions (type 1: opening the app) through the portal, once a day each.
 */
public class Rewarder {
	private static Rewarder instance = null;

	public static Rewarder getInstance() {
		if (instance == null) {
			instance = new Rewarder();
		}
		return instance;
	}

	public void reward(int type) {
		if (!UserInfoUtils.isLogined() || RewardUtils.isLocalComplete(PublicUtils.sAppContext, type)) {
			return;
		}
		RequestParams params = new RequestParams();
		params.put("user_id", String.valueOf(UserInfoUtils.sUserInfo.getUserId()));
		params.put("authcode", UserInfoUtils.sUserInfo.getAuthCode());
		params.put("type", String.valueOf(type));
		HttpUtils.post("http://" + HttpUtils.sDomainName + "/?main_page=reward", params,
				new RewardResponseHandler(new RewardBean(type)));
	}
}
