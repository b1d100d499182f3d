/*
 * Parses the portal's points answer into a Points bean and passes it to the activity when its
 * status is "1". Any other status toasts the portal's status info, and a network failure toasts
 * the network-error tip.
 */
package com.galnovel.wealth;

import org.apache.http.Header;

import com.galnovel.publicutils.PublicUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

class PointsResponseHandler extends AsyncHttpResponseHandler {
	final PointsActivity activity;

	PointsResponseHandler(PointsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		Points points = new Points();
		points.analyseBean(responseBody);
		if ("1".equals(points.getStatus())) {
			activity.showPoints(points);
		} else {
			PublicUtils.toastInfo(activity, points.getStatusInfo());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		PublicUtils.toastInfo(activity, R.string.public_neterror_tip);
	}
}
