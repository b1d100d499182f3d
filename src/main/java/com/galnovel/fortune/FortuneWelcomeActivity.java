/*
 * Splash screen shown before the main screen. Once per calendar day, initViews copies the buffered
 * full-screen ad count into the working count, then sizes a square background. It schedules
 * enterMain after 450 ms, or after 6000 ms when a member has ads left. In that case startCountdown
 * also spends one ad and runs a one-second timer. enterMain acts at most once and passes the
 * launch bundle on.
 */
package com.galnovel.fortune;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovel.ad.AdUtils;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.FatherActivity;
import com.galnovel.publicutils.PublicUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FortuneWelcomeActivity extends FatherActivity {
	/**
	 * Used only when the countdown runs, which is 5 seconds long.
	 */
	private final long splashDelayMillis = 6000;

	int countdownSeconds = 5;

	/**
	 * Set by the first enterMain call so that later triggers do nothing.
	 */
	private boolean jumped = false;

	Handler handler = new WelcomeHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fortune_welcome);

		initViews();
	}

	private void initViews() {
		AdUtils.readMember(this);
		// 每天一次把缓存的全屏广告次数写入
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		
		// nowDay is a yyyyMMdd string. When it differs from the stored day and a buffered count
		// exists (-1 means none), the buffered count becomes fullad_key and the day is recorded.
		// Later launches that same day therefore keep the decremented value.
		String dayStr = sp.getString("fullad_dayhelper_key", "");
		
		String nowDay = PublicUtils.getTimeStr("yyyyMMdd");

		int bufferCount=sp.getInt("fullad_count_key", -1);
		
		if (bufferCount!=-1 && !nowDay.equals(dayStr)) {
			System.out.println("@@@-->>welcome fullAdCount>>"+bufferCount);
			
			sp.edit().putInt("fullad_key", bufferCount)
					.commit();
			sp.edit().putString("fullad_dayhelper_key", nowDay)
					.commit();
		}
		
		PublicUtils.sReadMode = sp.getInt("readmodekey", 1);
		// 读取整个广告值
		int welcomeAdCount = sp.getInt("fullad_key", 0);

		System.out.println("@@@welcomeAdCount-->"+welcomeAdCount);
		PublicUtils.initScreenSize(this);

		ImageView bgImageView = (ImageView) findViewById(R.id.welcome_bg);

		// A square with both sides equal to the screen width, so initScreenSize has to run first.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				PublicUtils.screenWidth, PublicUtils.screenWidth);

		bgImageView.setLayoutParams(params);

		long delay = 450;
		if (welcomeAdCount > 0 && AdUtils.isMember) {
			delay = splashDelayMillis;
		}

		// Posted on the main looper 450 ms after setup, or splashDelayMillis while the countdown runs.
		new Handler().postDelayed(new DelayedEnterTask(this),
				delay);
			
		TextView countdownTV = (TextView) this.findViewById(R.id.time);
		countdownTV.setText(String.format(this.getResources().getString(R.string.fortune_welcomead_time), countdownSeconds));

		if (welcomeAdCount > 0 && AdUtils.isMember) {
			startCountdown();
		}
		
	}

	private void startCountdown(){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Spends one ad from the stored count; for example, 3 becomes 2 and is written back.
		int welcomeAdCount = sp.getInt("fullad_key", 0);
		welcomeAdCount -= 1;

		System.out.println("@@@-->>adPresentAction->adCount->"
				+ welcomeAdCount);

		sp.edit().putInt("fullad_key", welcomeAdCount).commit();
		
		final RelativeLayout layout = (RelativeLayout) this
				.findViewById(R.id.adtime_layout);

		layout.setVisibility(View.VISIBLE);

		layout.setOnClickListener(new AdSkipListener(this));

		// Timer(true) runs the task on a daemon thread, once at once and then every 1000 ms.
		Timer timer = new Timer(true);
		TimerTask task = new CountdownTask(this);
		timer.schedule(task, 0, 1000);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is swallowed so the user can't leave the splash before the main screen opens.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			return true;

		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	final void enterMain() {

		if (!jumped) {
			jumped = true;

			Intent intent = new Intent(this, FortuneMainActivity.class);
			
			// Passing the launch bundle on lets FortuneMainActivity's launch routing act on it.
			if (this.getIntent().getBundleExtra("lanchextrakey") != null){
				intent.putExtra("lanchextrakey", this.getIntent().getBundleExtra(
						"lanchextrakey"));
			}
			
			startActivity(intent);

			// Finishing keeps the splash out of the back stack.
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		PublicUtils.onPauseAction(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		PublicUtils.onResumeAction(this);
	}
}
