package com.galnovel.wealth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.galnovel.login.utils.UserInfoUtils;

/**
 * The user's money.
 */
public class MoneyActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wealth_money_main);
		((TextView) findViewById(R.id.xingbi)).setText(String.valueOf(UserInfoUtils.sUserInfo.getUserMoney()));
	}
}
