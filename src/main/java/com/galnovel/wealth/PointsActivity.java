package com.galnovel.wealth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.galnovel.login.utils.UserInfoUtils;

/**
 * The user's points and level.
 */
public class PointsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wealth_points_main);
		((TextView) findViewById(R.id.jifen)).setText(String.valueOf(UserInfoUtils.sUserInfo.getUserPoints()));
		((TextView) findViewById(R.id.levelname)).setText(UserInfoUtils.sUserInfo.getLevelName());
		((TextView) findViewById(R.id.level_tip)).setText(String.valueOf(UserInfoUtils.sUserInfo.getLevel()));
	}
}
