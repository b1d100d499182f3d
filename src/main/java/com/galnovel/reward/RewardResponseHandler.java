package com.galnovel.reward;

import org.apache.http.Header;

import com.galnovel.publicutils.PublicUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Says what the reward won; the portal's status "1" (won) or "2" (already won today) marks it done for the day.
 */
class RewardResponseHandler extends AsyncHttpResponseHandler {
	private final RewardBean bean;

	RewardResponseHandler(RewardBean bean) {
		this.bean = bean;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		bean.analyseBean(responseBody);
		if ("1".equals(bean.getStatus()) || "2".equals(bean.getStatus())) {
			RewardUtils.setLocalComplete(PublicUtils.sAppContext, bean.type);
		}
		if ("1".equals(bean.getStatus())) {
			PublicUtils.toastInfo(PublicUtils.sAppContext, bean.getStatusInfo());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}
}
