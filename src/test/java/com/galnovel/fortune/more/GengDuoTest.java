/*
 * Tests for the More tab of the main screen. Each test starts a fresh PortalServer and may seed a
 * saved login. It then builds FortuneMainActivity through openMore and clicks one row. It checks
 * the intent that the click started, and sometimes builds the target activity with start() and
 * waits for its portal calls. The helpers share the main field, so openMore must run before click
 * or start is used.
 */
package com.galnovel.fortune.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovel.fortune.FortuneMainActivity;
import com.galnovel.fortune.SettingActivity;
import com.galnovel.fortune.StartAppSupport;
import com.galnovel.login.LoginActivity;
import com.galnovel.login.UserInfoActivity;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.msg.DataHelper;
import com.galnovel.portal.PortalServer;
import com.galnovel.psychological.R;
import com.galnovel.shop.ShopUtils;
import com.galnovel.wealth.MoneyActivity;
import com.galnovel.wealth.PointsActivity;
import com.galnovel.webpage.WebAcvitity;

/**
 * The More tab of the main screen and each row it offers, against the portal stand-in: logged out, logged in
 * as xiaoming (101) or xiaohong (102), and a wrong password.
 */
@RunWith(RobolectricTestRunner.class)
public class GengDuoTest {
	/**
	 * Started before each test and stopped after it, so every test talks to a server of its own.
	 */
	private PortalServer portal;
	/**
	 * Set by openMore; click() and the relaunch checks read started activities from this instance.
	 */
	private FortuneMainActivity main;

	@Before
	public void startPortal() throws Exception {
		portal = PortalServer.start();
	}

	@After
	public void stopPortal() {
		portal.stop();
	}

	/** As if the user had logged in on an earlier run: the saved user id and auth code only. */
	private static void savedLogin(int userId) {
		Context context = org.robolectric.RuntimeEnvironment.getApplication();
		// Writes only the id and auth code, with no name, so a name found in these preferences
		// later can only have come from the portal's user update; commit() writes synchronously,
		// so the activity built next already sees the login.
		context.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
				.putString("user_id", String.valueOf(userId)).putString("authcode", "auth" + userId).commit();
	}

	/** Starts the main screen, lets the config arrive, then opens the More tab. */
	private View openMore() throws Exception {
		main = Robolectric.buildActivity(FortuneMainActivity.class).setup().get();
		// Lets the portal replies triggered by the launch arrive before the tab is clicked; a
		// second wait follows the click for the tab's own requests.
		StartAppSupport.waitForPortal();
		main.findViewById(R.id.item_gengduo).performClick();
		StartAppSupport.waitForPortal();
		// Each call pops one queued intent, so this empty loop drains whatever the launch and tab
		// switch started; afterwards the next intent in the queue belongs to the next click().
		while (shadowOf(main).getNextStartedActivity() != null) {
			// drop what the start opened
		}
		return main.findViewById(R.id.fragment_gengduo);
	}

	/**
	 * Returns null when the click starts nothing; because openMore emptied the queue, a non-null
	 * result is the intent from this click.
	 */
	private Intent click(View more, int id) {
		more.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static String page(Intent intent) throws Exception {
		// Joins the web address and the extra query string, e.g. a mission row whose extra holds
		// userid=101 becomes base?…userid=101, and fetches that page straight from the portal over
		// HTTP.
		URL url = new URL(intent.getStringExtra(WebAcvitity.WEBURL_TAG) + "?"
				+ intent.getStringExtra(WebAcvitity.EXTRA_INFO_TAG));
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
		// Checking the target first makes a wrong route fail with a clear class-name mismatch
		// before anything is built.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Built with the intent, so the activity's getIntent() carries the row's extras.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		StartAppSupport.waitForPortal();
		return activity;
	}

	// 1. Profile: the user update redraws, saves the user and tells of the new mission; the face arrives.
	@Test
	public void profileShowsTheUpdatedUser() throws Exception {
		savedLogin(102);
		View more = openMore();
		assertEquals("xiaohong", text(more, R.id.gengduo_user_name));
		assertEquals(View.VISIBLE, more.findViewById(R.id.touxian_layout).getVisibility());
		assertEquals("星座达人", text(more, R.id.gengduo_levelname_tip));
		// The info_textview id is repeated in several included layouts, so each lookup is scoped
		// to its container; level_layout comes from the msg module's R class.
		assertEquals("5", text(more.findViewById(com.galnovel.msg.R.id.level_layout), R.id.info_textview));
		assertEquals("565", text(more.findViewById(R.id.jifen_layout), R.id.info_textview));
		assertEquals("8", text(more, R.id.xingbi_textview));
		assertEquals("1", text(more, R.id.msg_tip));
		assertEquals("商城新品上架", text(more, org.cocos2dx.lib.R.id.info_tip));
		assertEquals("阅读一篇星座资讯", text(more, R.id.renwuneirong_tip));
		assertEquals("奖励5积分", text(more, R.id.renwureward_tip));
		// The toast comes from the mission part of the user update, not from any click.
		assertEquals(main.getString(R.string.mission_dailymission_tip), ShadowToast.getTextOfLatestToast());
		// savedLogin stored no name, so this value proves that the user update was saved.
		assertEquals("xiaohong", main.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("name", ""));
		View face = more.findViewById(R.id.gengduo_face_imageview);
		// The face image arrives off the main thread. The loop polls up to 100 times 20 ms, about
		// 2 s, and idles the main looper each round so that posted view updates run.
		for (int i = 0; i < 100 && face.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.VISIBLE, face.getVisibility());
		assertEquals(View.INVISIBLE, more.findViewById(R.id.gengduo_noface_imageview).getVisibility());
	}

	@Test
	public void profileLoggedOutShowsPlaceholders() throws Exception {
		// No savedLogin here, so the userinfo preferences are empty and every field shows its
		// logged-out placeholder.
		View more = openMore();
		assertEquals(main.getString(R.string.gengduo_weidenglu_tip), text(more, R.id.gengduo_user_name));
		assertEquals(View.INVISIBLE, more.findViewById(R.id.touxian_layout).getVisibility());
		assertEquals("0", text(more.findViewById(R.id.jifen_layout), R.id.info_textview));
		assertEquals(View.INVISIBLE, more.findViewById(R.id.msg_tip).getVisibility());
		assertEquals(View.VISIBLE, more.findViewById(R.id.gengduo_noface_imageview).getVisibility());
		assertEquals(main.getString(R.string.mission_tip_other), text(more, R.id.renwuneirong_tip));
		assertFalse(UserInfoUtils.isLogined());
	}

	// 2. Log-in (a wrong password is refused), then the user's info and its log-out; both broadcast.
	@Test
	public void logInThenLogOut() throws Exception {
		View more = openMore();
		// While logged out, tapping the user name opens the log-in screen.
		LoginActivity login = start(LoginActivity.class, click(more, R.id.gengduo_user_name));
		((EditText) login.findViewById(com.galnovel.login.R.id.email_edittext)).setText("xiaoming");
		((EditText) login.findViewById(com.galnovel.login.R.id.pwd_edittext)).setText("pass102");
		login.findViewById(com.galnovel.login.R.id.login_button).performClick();
		StartAppSupport.waitForPortal();
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(UserInfoUtils.isLogined());
		((EditText) login.findViewById(com.galnovel.login.R.id.pwd_edittext)).setText("pass101");
		login.findViewById(com.galnovel.login.R.id.login_button).performClick();
		StartAppSupport.waitForPortal();
		assertTrue(login.isFinishing());
		// A successful log-in stores the user id as the push alias.
		assertAlias(main, "101");
		// Re-selecting the tab redraws the same fragment view, which 'more' still points to, now
		// with the logged-in name.
		main.findViewById(R.id.item_gengduo).performClick();
		assertEquals("xiaoming", text(more, R.id.gengduo_user_name));

		UserInfoActivity info = start(UserInfoActivity.class, click(more, R.id.gengduo_userface_layout));
		assertEquals("xiaoming", text(info.getWindow().getDecorView(), R.id.public_top_title));
		// On the user-info screen the button with this id logs out.
		info.findViewById(R.id.login_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(UserInfoUtils.isLogined());
		// After log-out the alias is the empty string, not null, which tells "cleared" apart from
		// "never set".
		assertAlias(main, "");
		Intent relaunch = shadowOf(main).getNextStartedActivity();
		assertEquals(FortuneMainActivity.class.getName(), relaunch.getComponent().getClassName());
		// The main screen is restarted with CLEAR_TOP, so screens stacked above it are dropped.
		assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	// 3. Messages: listed from the portal, each remind id recorded.
	@Test
	public void messagesAreListedAndRecorded() throws Exception {
		savedLogin(101);
		View more = openMore();
		// User 101 has two messages waiting, user 102 one.
		assertEquals("2", text(more, R.id.msg_tip));
		// The badge and the row both lead to the messages screen; only the row's intent is used to
		// build it.
		assertEquals(com.galnovel.msg.MainActivity.class.getName(),
				click(more, R.id.msg_tip).getComponent().getClassName());
		com.galnovel.msg.MainActivity msgs = start(com.galnovel.msg.MainActivity.class,
				click(more, R.id.gengduo_msg_item));
		ListView list = (ListView) msgs.findViewById(R.id.msglistview);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("欢迎来到心理测试", list.getAdapter().getItem(0));
		// Listing the messages records remind ids 1 and 2; id 3 was never listed, so it stays
		// unrecorded.
		assertTrue(DataHelper.isHave(msgs, 1) && DataHelper.isHave(msgs, 2));
		assertFalse(DataHelper.isHave(msgs, 3));
	}

	// 4. Missions: the portal's mission page for this user.
	@Test
	public void missionRowOpensTheUsersMissions() throws Exception {
		savedLogin(101);
		View more = openMore();
		assertEquals("完成一次心理测试", text(more, R.id.renwuneirong_tip));
		Intent intent = click(more, R.id.gengduo_renwu_item);
		assertEquals(WebAcvitity.class.getName(), intent.getComponent().getClassName());
		// The user id travels in the extra query string, which page() appends to the web address.
		assertTrue(intent.getStringExtra(WebAcvitity.EXTRA_INFO_TAG).contains("userid=101"));
		assertTrue(page(intent).contains("完成一次心理测试 +10 未完成"));
	}

	// 5. Points and level: each of the three rows opens the points screen, which asks the portal.
	@Test
	public void pointsRowsOpenThePortalsCount() throws Exception {
		savedLogin(102);
		View more = openMore();
		// The level name, points and level rows all start PointsActivity; only the last intent is
		// built to check what the portal returns.
		assertEquals(PointsActivity.class.getName(),
				click(more, R.id.gengduo_levelname_layout).getComponent().getClassName());
		assertEquals(PointsActivity.class.getName(), click(more, R.id.jifen_layout).getComponent().getClassName());
		PointsActivity points = start(PointsActivity.class, click(more, com.galnovel.msg.R.id.level_layout));
		View screen = points.getWindow().getDecorView();
		assertEquals("565", text(screen, R.id.jifen));
		assertEquals("5", text(screen, R.id.level_tip));
		// 565 + 435 = 1000, so for this user's data the tip measures the distance to the
		// 1000-point mark.
		assertEquals("再得435积分升级", text(screen, R.id.leveluptip_textview));
	}

	// 6. Money: the row opens the money screen.
	@Test
	public void moneyRowOpensTheMoneyScreen() throws Exception {
		savedLogin(101);
		View more = openMore();
		// User 101 holds 30 coins, against 8 for user 102 in the profile test.
		assertEquals("30", text(more, R.id.xingbi_textview));
		assertEquals(MoneyActivity.class.getName(), click(more, R.id.xingbi_layout).getComponent().getClassName());
	}

	// 7. Shop: the row and the shop tip open the portal's shop; a named page shows that category.
	@Test
	public void shopRowsOpenTheShop() throws Exception {
		View more = openMore();
		// The tip and the row must share the same shop address; only the row's query, which starts
		// with page=index&, is fetched.
		Intent tip = click(more, org.cocos2dx.lib.R.id.info_tip);
		Intent row = click(more, R.id.gengduo_shangcheng_item);
		assertEquals(tip.getStringExtra(WebAcvitity.WEBURL_TAG), row.getStringExtra(WebAcvitity.WEBURL_TAG));
		assertTrue(row.getStringExtra(WebAcvitity.EXTRA_INFO_TAG).startsWith("page=index&"));
		String shop = page(row);
		assertTrue(shop.contains("塔罗牌解读 20星币") && shop.contains("宝宝取名 50星币"));
		// Opening by category starts a web page on main whose listing holds only that category's
		// goods.
		ShopUtils.openShop(main, "naming");
		String naming = page(shadowOf(main).getNextStartedActivity());
		assertTrue(naming.contains("宝宝取名") && !naming.contains("塔罗牌"));
	}

	// 8. Settings: the row opens the settings screen.
	@Test
	public void settingsRowOpensSettings() throws Exception {
		View more = openMore();
		assertEquals(SettingActivity.class.getName(),
				click(more, R.id.gengduo_xitongshezhi_item).getComponent().getClassName());
	}

	/**
	 * Reads the push alias from the preferences file the tests use for push state; null means the
	 * key was never written.
	 */
	private static void assertAlias(Context context, String alias) {
		assertEquals(alias, context.getSharedPreferences("push_standin", Context.MODE_PRIVATE).getString("alias", null));
	}
}
