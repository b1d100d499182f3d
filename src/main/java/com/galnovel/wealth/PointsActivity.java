/*
 * Shows the user's points, level name and level from the cached user info at once, then posts the
 * points request with the user's id and authcode. PointsResponseHandler passes the portal's answer
 * to showPoints, which overwrites those three views and fills in the level-up tip.
 */
package com.galnovel.wealth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.publicutils.HttpUtils;
import com.loopj.android.http.RequestParams;

/**
 * The user's points and level, then the portal's count of them with what the next level still needs.
 */
public class PointsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wealth_points_main);
		((TextView) findViewById(R.id.jifen)).setText(String.valueOf(UserInfoUtils.sUserInfo.getUserPoints()));
		((TextView) findViewById(R.id.levelname)).setText(UserInfoUtils.sUserInfo.getLevelName());
		((TextView) findViewById(R.id.level_tip)).setText(String.valueOf(UserInfoUtils.sUserInfo.getLevel()));
		RequestParams params = new RequestParams();
		params.put("user_id", String.valueOf(UserInfoUtils.sUserInfo.getUserId()));
		params.put("authcode", UserInfoUtils.sUserInfo.getAuthCode());
		HttpUtils.post("http://" + HttpUtils.sDomainName + "/?main_page=points", params,
				new PointsResponseHandler(this));
	}

	/**
	 * PointsResponseHandler calls this only on a status "1" answer. levelUp is the format argument
	 * of the wealth_levelup_tip string.
	 */
	final void showPoints(Points points) {
		((TextView) findViewById(R.id.jifen)).setText(String.valueOf(points.points));
		((TextView) findViewById(R.id.levelname)).setText(points.levelName);
		((TextView) findViewById(R.id.level_tip)).setText(String.valueOf(points.level));
		((TextView) findViewById(R.id.leveluptip_textview)).setText(getString(R.string.wealth_levelup_tip,
				points.levelUp));
	}
}
