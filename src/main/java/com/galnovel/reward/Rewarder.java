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

	/**
	 * The reward of a paid order (type 9): the portal checks the store's purchase data and signature against the
	 * order and gives the user the order's money and points.
	 */
	public void gpReward(int type, int money, int points, int orderId, String json, String signature,
			RewardBean.OnResultListener listener) {
		RequestParams params = new RequestParams();
		params.put("user_id", String.valueOf(UserInfoUtils.sUserInfo.getUserId()));
		params.put("authcode", UserInfoUtils.sUserInfo.getAuthCode());
		params.put("type", String.valueOf(type));
		params.put("money", String.valueOf(money));
		params.put("points", String.valueOf(points));
		params.put("order_id", String.valueOf(orderId));
		params.put("purchasedata", json);
		params.put("signature", signature);
		HttpUtils.post("http://" + HttpUtils.sDomainName + "/?main_page=pay_reward", params,
				new GpRewardResponseHandler(new RewardBean(type), listener));
	}
}
