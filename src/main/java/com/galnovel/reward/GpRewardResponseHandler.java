package com.galnovel.reward;

import com.galnovel.publicutils.PublicUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * The portal's answer to the reward of a paid order: status "1" when the order's money and points were given.
 */
class GpRewardResponseHandler extends AsyncHttpResponseHandler {
	private final RewardBean bean;
	private final RewardBean.OnResultListener listener;

	GpRewardResponseHandler(RewardBean bean, RewardBean.OnResultListener listener) {
		this.bean = bean;
		this.listener = listener;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		bean.analyseBean(responseBody);
		if ("1".equals(bean.getStatus())) {
			PublicUtils.toastInfo(PublicUtils.sAppContext, bean.getStatusInfo());
			listener.onSuccess(bean.money);
		} else {
			listener.onFail();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		listener.onFail();
	}
}
