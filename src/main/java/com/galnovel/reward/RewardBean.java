package com.galnovel.reward;

import com.galnovel.publicutils.HttpRetBean;

/**
 * The portal's answer to a reward: status "1" when something was won (points, money), its statusTxt says what.
 */
public class RewardBean extends HttpRetBean {
	public interface OnResultListener {
		void onSuccess(int points);

		void onFail();
	}

	public final int type;
	public int points = 0;
	public int money = 0;

	public RewardBean(int type) {
		this.type = type;
	}

	@Override
	protected void readTag(String tag, String text) {
		if ("points".equals(tag)) {
			points = Integer.parseInt(text);
		} else if ("money".equals(tag)) {
			money = Integer.parseInt(text);
		}
	}
}
