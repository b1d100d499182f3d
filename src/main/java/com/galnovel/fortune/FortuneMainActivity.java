/*
 * Main screen: a bottom bar of four tabs switches between four fragments declared in the layout by
 * hiding all of them and showing the chosen one. onCreate sets up shared utilities, user info and
 * push. initData then creates the Handler for configuration results, registers a login broadcast
 * receiver, builds the tabs with the test tab selected, and routes launches that carry a "from"
 * extra. The back key always opens either a goods dialog or an exit dialog, and those dialogs'
 * listeners call back into exitApp. Handler messages either show an update dialog or store help
 * text that the fourth tab displays.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovel.fortune.util.DataUtils;
import com.galnovel.fortune.util.Utils;
import com.galnovel.fortune.views.GengDuoFragment;
import com.galnovel.fortune.views.MainCallback;
import com.galnovel.fortunenewxinwen.XinWenUtils;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.msg.MainActivity;
import com.galnovel.psychological.R;
import com.galnovel.publicsocial.ShareItem;
import com.galnovel.publicsocial.SocialUtils;
import com.galnovel.publicutils.ConfigBean;
import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.pusher.PusherUtils;
import com.galnovel.reward.Rewarder;
import com.galnovel.share.PublicShareFragmentActivity;
import com.galnovel.wealth.WealthUtils;
import com.galnovel.webpage.WebAcvitity;

/**
 * 心理测试 首页
 * 
 */
public class FortuneMainActivity extends PublicShareFragmentActivity implements
		Handler.Callback, MainCallback {
	/**
	 * Created in initData and passed to PublicUtils.readConfigs; its callback is this activity's
	 * handleMessage.
	 */
	private Handler handler = null;

	/**
	 * Read from the launch intent's msgtype_key extra, defaulting to -1, and reset to -1 by every
	 * selectTab call.
	 */
	private int pendingMsgType = -1;

	/**
	 * Compile-time constants, so they can serve as case labels in selectTab; each is also stored
	 * as the tag of its bottom-bar view.
	 */
	private final int tabCeshiId = 1, tabSuanmingId = 2, tabXinwenId = 3,
			tabGengduoId = 4;

	/**
	 * Holds the armed flag that showExitHint checks and sets.
	 */
	ExitGuard exitGuard = new ExitGuard();
	
	 /**
	  * Filled by a what-2 message in handleMessage and handed to the fourth tab each time that tab
	  * is shown; null until such a message arrives.
	  */
	 private String shopHelpInfo=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, which is the only point where window features can still
		// be set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		PublicUtils.init(this);
		PublicUtils.startInit(this);

		UserInfoUtils.userInfoInit(this);

		// Inflated after them: the test tab builds its page's URL, with language and user, as it is inflated.
		setContentView(R.layout.fortune_index_view);

		SocialUtils.init(this);

		// The default text size comes from a dimension resource; a size saved under wordsize_key
		// overrides it, and the default is used when nothing is stored.
		PublicUtils.wordSizeDefault = getResources().getDimensionPixelSize(
				com.galnovel.jiemeng.R.dimen.content_wordsize);

		PublicUtils.wordSize = PreferenceManager.getDefaultSharedPreferences(this).getFloat(
				"wordsize_key", PublicUtils.wordSizeDefault);

		// Registers push with the current user id, so UserInfoUtils.userInfoInit has to run before
		// this line.
		PusherUtils.pushInit(this, UserInfoUtils.sUserInfo.getUserId());

		initData();
	}

	private void initData() {
		handler = new Handler(this);

		// handler must be assigned before this call because readConfigs receives it.
		PublicUtils.readConfigs(this, handler);

		// 注册广播事件
		IntentFilter filter = new IntentFilter("login_action");
		registerReceiver(new LoginReceiver(), filter);
		
		Utils.initLocalDatabase(this);
		
		// Tabs are built before the launch routing below, so the ceping case can move away from
		// the default test tab.
		initTabs();

		new Thread(new InitTask(this)).start();

		// Only on screens shorter than 500 px is the shared Utils.houzhuiStr replaced by a run of
		// newlines.
		if (PublicUtils.screenHeight < 500) {
			Utils.houzhuiStr = "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n";
		}

		// Launch routing uses a bundle under lanchextrakey, as forwarded by the welcome screen.
		// msg opens the message screen on top, ceping selects tab 2, and openpage opens the web
		// screen on the jumper page with type=3 and non-fullscreen extras. yunshi and any other
		// value, null included, leave the test tab selected.
		if (this.getIntent().getBundleExtra("lanchextrakey") != null) {
			
			String fromExtra=this.getIntent().getBundleExtra(
					"lanchextrakey").getString("from");

			System.out.println("@@@fromExtra-->>>"+fromExtra);
			
			if("msg".equals(fromExtra)){
				Intent intent = new Intent();
				intent.setClass(this, MainActivity.class);
				startActivity(intent);
			}else if ("yunshi".equals(fromExtra)){
				
			}else if ("ceping".equals(fromExtra)){
				selectTab(tabSuanmingId);
			}else if ("openpage".equals(fromExtra)){
				Intent intent = new Intent();
				intent.setClass(this, WebAcvitity.class);
				intent.putExtra("weburl_tag", "http://" + HttpUtils.sDomainName + "/webpage_jumper.php");
				intent.putExtra("extra_info_tag", "type=3&isfullscreen=0");

				startActivity(intent);
			}
			
		}

	}

	private void initTabs() {

		View ceshiView = findViewById(R.id.item_ceshi);
		View suanmingView = findViewById(R.id.item_suanming);
		View xinwenView = findViewById(R.id.item_xinwen);
		View gengduoView = findViewById(R.id.item_gengduo);

		ceshiView.setTag(tabCeshiId);
		suanmingView.setTag(tabSuanmingId);
		xinwenView.setTag(tabXinwenId);
		gengduoView.setTag(tabGengduoId);

		TabClickListener tabClickListener = new TabClickListener();

		ceshiView.setOnClickListener(tabClickListener);
		suanmingView.setOnClickListener(tabClickListener);
		xinwenView.setOnClickListener(tabClickListener);
		gengduoView.setOnClickListener(tabClickListener);

		// Read here, but the selectTab call just below resets it to -1.
		pendingMsgType = this.getIntent().getIntExtra("msgtype_key", -1);

		selectTab(tabCeshiId);
	}

	private class TabClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Every tab view carries an Integer tag set in initTabs, so the unboxing cast holds.
			int tabId = (Integer) v.getTag();

			selectTab(tabId);
		}

	}

	/**
	 * Looks up the four layout fragments, hides all of them in one transaction, and resets every
	 * tab's icon, label and color to the normal look. It then highlights and shows only the chosen
	 * tab. Only the four known ids commit the transaction; any other id resets the bar's look but
	 * leaves fragment visibility as it was.
	 */
	private void selectTab(int tabId) {
		FragmentManager fm = getSupportFragmentManager();

		Fragment ceshiFrag = fm
				.findFragmentById(R.id.fragment_xingli);
		Fragment suanmingFrag = fm
				.findFragmentById(R.id.fragment_suanming);
		Fragment xinwenFrag = fm
				.findFragmentById(R.id.fragment_xinwen);
		GengDuoFragment gengduoFrag = (GengDuoFragment) fm
				.findFragmentById(R.id.fragment_gengduo);

		FragmentTransaction transaction = fm.beginTransaction();
		transaction.hide(ceshiFrag).hide(suanmingFrag).hide(xinwenFrag)
				.hide(gengduoFrag);

		View ceshiView = findViewById(R.id.item_ceshi);
		View suanmingView = findViewById(R.id.item_suanming);
		View xinwenView = findViewById(R.id.item_xinwen);
		View gengduoView = findViewById(R.id.item_gengduo);

		ImageView ceshiIv = (ImageView) ceshiView
				.findViewById(com.galnovel.buy.R.id.item_imageview);
		TextView ceshiTv = (TextView) ceshiView
				.findViewById(com.galnovel.buy.R.id.item_textview);

		ImageView suanmingIv = (ImageView) suanmingView
				.findViewById(com.galnovel.buy.R.id.item_imageview);
		TextView suanmingTv = (TextView) suanmingView
				.findViewById(com.galnovel.buy.R.id.item_textview);

		ImageView xinwenIv = (ImageView) xinwenView
				.findViewById(com.galnovel.buy.R.id.item_imageview);
		TextView xinwenTv = (TextView) xinwenView
				.findViewById(com.galnovel.buy.R.id.item_textview);

		ImageView gengduoIv = (ImageView) gengduoView
				.findViewById(com.galnovel.buy.R.id.item_imageview);
		TextView gengduoTv = (TextView) gengduoView
				.findViewById(com.galnovel.buy.R.id.item_textview);

		ceshiIv.setBackgroundResource(R.drawable.fortune_index_xingzuo_normal);
		suanmingIv.setBackgroundResource(R.drawable.fortune_index_xingli_normal);
		xinwenIv.setBackgroundResource(R.drawable.fortune_index_yule_normal);
		gengduoIv.setBackgroundResource(R.drawable.fortune_index_xiaozu_normal);
		
		ceshiTv.setText(R.string.fotune_index_item_ceshi);
		suanmingTv.setText(R.string.fotune_index_item_suanming);
		xinwenTv.setText(R.string.fotune_index_item_xinwen);
		gengduoTv.setText(R.string.fotune_index_item_gengduo);

		ceshiTv.setTextColor(this.getResources().getColor(
				R.color.fortune_index_bottomitem_textcolor_normal));
		suanmingTv.setTextColor(this.getResources().getColor(
				R.color.fortune_index_bottomitem_textcolor_normal));
		xinwenTv.setTextColor(this.getResources().getColor(
				R.color.fortune_index_bottomitem_textcolor_normal));
		gengduoTv.setTextColor(this.getResources().getColor(
				R.color.fortune_index_bottomitem_textcolor_normal));

		switch (tabId) {
		case tabCeshiId:
			ceshiIv.setBackgroundResource(R.drawable.fortune_index_xingzuo_selected);
			ceshiTv.setTextColor(this.getResources().getColor(
					com.galnovel.ad.R.color.taoluncolor));

			// commitAllowingStateLoss lets the switch go through even after the activity's state
			// has been saved, at the cost that such a change can be lost on restore.
			transaction.show(ceshiFrag).commitAllowingStateLoss();
			break;
		case tabSuanmingId:
			suanmingIv.setBackgroundResource(R.drawable.fortune_index_xingli_selected);
			suanmingTv.setTextColor(this.getResources().getColor(
					com.galnovel.ad.R.color.taoluncolor));

			transaction.show(suanmingFrag).commitAllowingStateLoss();
			break;
		case tabXinwenId:
			xinwenIv.setBackgroundResource(R.drawable.fortune_index_yule_selected);
			xinwenTv.setTextColor(this.getResources().getColor(
					com.galnovel.ad.R.color.taoluncolor));

			transaction.show(xinwenFrag).commitAllowingStateLoss();
			break;
		case tabGengduoId:
			gengduoIv.setBackgroundResource(R.drawable.fortune_index_gengduo_selected);
			gengduoTv.setTextColor(this.getResources().getColor(
					com.galnovel.ad.R.color.taoluncolor));

			transaction.show(gengduoFrag).commitAllowingStateLoss();
			// Refreshes the fourth tab with the stored help text each time it is shown.
			gengduoFrag.updateInfo(shopHelpInfo);
			break;
		}
		pendingMsgType = -1;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean consumed = false;

		// Back is always consumed. PublicUtils.sTipGood chooses the goods dialog over the plain
		// exit dialog, and the activity closes only through those dialogs' listeners.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (PublicUtils.sTipGood) {
				showGoodsDialog();
			} else {
				showExitDialog();
			}

			consumed = true;
		} else {
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}

	private void showExitDialog() {
		final Dialog dialog = new Dialog(FortuneMainActivity.this,
				org.cocos2dx.lib.R.style.public_dialog_style);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
		dialog.setContentView(R.layout.fortune_forexit);
		dialog.setCanceledOnTouchOutside(true);
		// The dialog takes 7/8 of the screen width, rounded down by integer math; for example, 720
		// px gives 630 px.
		dialog.getWindow().getAttributes().width = PublicUtils.screenWidth * 7 / 8;

		TextView tuichuTextView = (TextView) dialog.findViewById(R.id.tuichu);
		// Confirming and staying are handled by separate listeners given this activity; the stay
		// listener also receives the dialog.
		tuichuTextView.setOnClickListener(new ExitConfirmListener(this));// 退出

		TextView zhichiTextView = (TextView) dialog.findViewById(R.id.zhichi);
		zhichiTextView.setOnClickListener(new ExitStayListener(this, dialog));

		dialog.show();
	}

	private void showGoodsDialog() {
		final Dialog dialog = new Dialog(FortuneMainActivity.this,
				org.cocos2dx.lib.R.style.public_dialog_style);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
		dialog.setContentView(R.layout.fortune_forgoods);
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().getAttributes().width = PublicUtils.screenWidth * 7 / 8;

		// The not-tip checkbox is passed to both the later and exit listeners so they can read its
		// state when tapped.
		CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.not_tip);
		TextView tuichuTextView = (TextView) dialog.findViewById(R.id.tuichu);
		TextView nolikeTextView = (TextView) dialog
				.findViewById(R.id.buzai_textview);
		nolikeTextView
				.setOnClickListener(new GoodsLaterListener(this, checkBox));

		tuichuTextView.setOnClickListener(new GoodsExitListener(this, checkBox));// 退出

		TextView zhichiTextView = (TextView) dialog.findViewById(R.id.zhichi);
		zhichiTextView.setOnClickListener(new GoodsSupportListener(this, dialog));

		dialog.show();
	}

	/**
	 * Ends the session: runs PublicUtils' safe-exit step and WealthUtils.resDispose, then either
	 * ends the process or only finishes this activity.
	 */
	final void exitApp() {
		PublicUtils.umengSafeExit(this);
		WealthUtils.resDispose();
		
		if(PublicUtils.sIsChangedYuYan){
			// After a language change the process is ended rather than the activity finished, so
			// every static field, PublicUtils' included, starts fresh on the next launch.
			System.exit(0);
		}else{
			finish();
		}
		
	}

	private void showExitHint() {
		// Shows the press-again hint and arms the exit guard.
		if (!exitGuard.isExit()) {
			Toast.makeText(getApplicationContext(), R.string.zaianyici,
					1000).show();
			// Arms the guard; its timeout task runs 1500 ms later on a separate thread.
			exitGuard.doExitInOneSecond();
		}
	}

	final void checkPicsUpdate() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);

		long curTime = System.currentTimeMillis();

		// A missing ddk key defaults to the current time, which makes the difference exactly 0;
		// that is the first-run case in the test below.
		long tuwengTime = sp.getLong("ddk", curTime);

		Utils.vlog("222-->interval-->" + (curTime - tuwengTime));
		
		// refresh at most every 5 days, or on first run
		if ((curTime - tuwengTime) > 432000000L
				|| (curTime - tuwengTime) == 0) {
			// The new timestamp is saved before DataUtils.processPics runs, so the next check
			// measures the interval from this moment.
			sp.edit().putLong("ddk", System.currentTimeMillis()).commit();

			DataUtils.processPics(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Shared pause hook in PublicUtils; onResume calls its counterpart.
		PublicUtils.onPauseAction(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		PublicUtils.onResumeAction(this);
		// Calls the reward hook with 1 on every resume, the first one included.
		Rewarder.getInstance().reward(1);
	}

	/**
	 * 
	 * 监听登录广播
	 * 
	 */
	class LoginReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only login_action broadcasts act. Type loginout clears the push alias with -1 and
			// relaunches this screen with CLEAR_TOP, which closes any activities above an existing
			// instance. Type loginsucc sets the alias to the new user id, and other types do
			// nothing.
			if ("login_action".equals(intent.getAction())) {
				String type = intent.getStringExtra("type");

				PusherUtils pu = new PusherUtils(FortuneMainActivity.this);

				if ("loginout".equals(type)) {
					// 取消别名
					pu.setAlias(-1);
					// 开始刷新页面。
					Intent intent1 = new Intent();
					intent1.setClass(FortuneMainActivity.this,
							FortuneMainActivity.class);
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);
				} else if ("loginsucc".equals(type)) {
					pu.setAlias(UserInfoUtils.sUserInfo.getUserId());
				}
			}
		}

	}

	@Override
	public boolean handleMessage(Message msg) {
		// what 1 carries the config result used for the update check; what 2 carries a config
		// whose shopHelpInfo feeds the fourth tab.
		switch (msg.what) {
		case 1:
			ConfigBean cb = (ConfigBean) msg.obj;

			// A null bean, or one without a new version, shows nothing.
			if (cb != null && cb.haveNewVersion()) {
				final Dialog dialog = new Dialog(FortuneMainActivity.this,
						org.cocos2dx.lib.R.style.public_dialog_style);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
				dialog.setContentView(org.cocos2dx.lib.R.layout.public_dialog);
				dialog.setCanceledOnTouchOutside(true);
				dialog.getWindow().getAttributes().width = PublicUtils.screenWidth * 7 / 8;

				TextView titleTV = (TextView) dialog
						.findViewById(com.galnovel.ad.R.id.title);
				TextView contentTV = (TextView) dialog
						.findViewById(org.cocos2dx.lib.R.id.content);

				titleTV.setText(R.string.own_updatetip_title);

				contentTV.setText(cb.getNewVersionInfo());

				TextView queding = (TextView) dialog
						.findViewById(org.cocos2dx.lib.R.id.queding);
				// The confirm listener gets the bean and the dialog; the cancel listener gets only
				// the dialog.
				queding.setOnClickListener(new UpdateConfirmListener(this, cb,
						dialog));

				TextView quxiao = (TextView) dialog
						.findViewById(org.cocos2dx.lib.R.id.quxiao);
				quxiao.setOnClickListener(new UpdateCancelListener(this, dialog));

				dialog.show();
			}
			break;
		case 2:
			cb = (ConfigBean) msg.obj;
			
			shopHelpInfo=cb.shopHelpInfo;
			
			break;
		}

		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

	/**
	 * A flag with a delayed task: doExitInOneSecond sets exiting and posts an ExitTimeoutTask,
	 * built with this guard, to run later.
	 */
	class ExitGuard {
		boolean exiting = false;

		private Runnable exitTask = new ExitTimeoutTask(this);

		/**
		 * Each call starts a new HandlerThread with its own looper and posts the shared exitTask
		 * there 1500 ms later.
		 */
		public void doExitInOneSecond() {
			exiting = true;
			HandlerThread st = new HandlerThread("doTask");
			st.start();
			// run task in other thread.
			new Handler(st.getLooper())
					.postDelayed(exitTask, 1500L);
		}

		public boolean isExit() {
			return exiting;
		}

		/**
		 * Public setter for the same flag that isExit reads.
		 */
		public void setExit(boolean exiting) {
			this.exiting = exiting;
		}
	}

	@Override
	public void itemCallBack(int tag,int contentid) {
		// Tags -1 and -3 do nothing, and -2 opens the news screen through XinWenUtils. Tag -5
		// builds a type-2 share item for contentid with the share title and text, shares it, then
		// calls the reward hook with 12. Unlisted tags are ignored.
		switch (tag) {
		case -1:
			break;
		case -2:
			XinWenUtils.openXinWen(this);
			break;
		case -3:
			break;
		case -5:
			ShareItem shareItem = new ShareItem(2);
			
			shareItem.setContentid(contentid);
			shareItem.setTitle(this.getResources().getString(R.string.fortune_yunshi_share_title));
			shareItem.setContent(this.getResources().getString(R.string.fortune_yunshi_share_content));
			
			share(shareItem);
			Rewarder.getInstance().reward(12);
			break;
		}
	}
}
