/*
 * Runs purchases through GPPayer on a MoneyActivity. The local portal answers order requests, and
 * a billing service is bound under the store's package name. Each test logs a user in through the
 * userinfo preferences, gets the payer, and starts a buy by tapping the purchase list or calling
 * pay. The test then plays the store's buy screen by hand: it sends the pending intent-sender
 * request, builds the started buy activity, and passes its result back through onActivityResult.
 * Failures that come before the buy screen are read from the latest toast.
 */
package com.galnovel.inappbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.standin.BillingStandInService;
import com.android.vending.standin.BuyStandInActivity;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.portal.PortalData;
import com.galnovel.portal.PortalServer;
import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.wealth.MoneyActivity;
import com.galnovel.wealth.WealthUtils;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying through GPPayer from the money screen, against the portal stand-in and the store's billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GPPayerTest {
	private PortalServer portal;
	private Activity screen;
	/**
	 * This is the buy request already answered, so the next answer waits for a new one.
	 */
	private ShadowActivity.IntentSenderRequest lastBuy;

	@Before
	public void setUp() throws Exception {
		portal = PortalServer.start();
		screen = Robolectric.buildActivity(MoneyActivity.class).setup().get();
		PublicUtils.init(screen);// as the app's start does
	}

	@After
	public void tearDown() {
		// sPaid is static, so it is reset here; otherwise one test's paying would carry into the
		// next. WealthUtils is released for the same reason.
		BillingStandInService.sPaid = false;
		WealthUtils.resDispose();
		portal.stop();
	}

	private void logIn(PortalData.User user) {
		// Stores the user's id and auth code where UserInfoUtils reads them, then loads them.
		RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putString("user_id",
				String.valueOf(user.id)).putString("authcode", user.authCode).commit();
		UserInfoUtils.userInfoInit(screen);
	}

	/** A payer whose helper is bound to the store stand-in (or to nothing) and set up. */
	private GPPayer payer(boolean withStore) {
		// Binding under the store's package resolves to the service's binder. Without this, the
		// bind finds nothing and the payer has no billing service.
		if (withStore) {
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).setComponentNameAndServiceForBindService(
					new ComponentName("com.android.vending", BillingStandInService.class.getName()),
					Robolectric.setupService(BillingStandInService.class).onBind(null));
		}
		// idle lets the bind's main-looper callbacks run, so the payer's helper is set up before a
		// test buys.
		GPPayer payer = GPPayer.getInstance(screen);
		shadowOf(Looper.getMainLooper()).idle();
		return payer;
	}

	/** Lets answers arrive until done (or five seconds pass). */
	private void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Polls up to 100 times at 50 ms, running main-looper work each round. It returns quietly
		// on timeout, so callers assert afterwards.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private String toastAfter() throws InterruptedException {
		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		// No buy screen was requested, so the failure happened before the store.
		assertNull(shadowOf(screen).getLastIntentSenderRequest());
		return ShadowToast.getTextOfLatestToast();
	}

	/** The store's buy screen answers; the money screen hands its result on. Returns what the screen was asked. */
	private Intent answerBuyScreen(GPPayer payer) throws Exception {
		// Comparing with the previous request makes a second purchase wait for its own request
		// instead of reusing the first.
		ShadowActivity.IntentSenderRequest previous = lastBuy;
		waitUntil(() -> shadowOf(screen).getLastIntentSenderRequest() != previous);
		ShadowActivity.IntentSenderRequest request = lastBuy = shadowOf(screen).getLastIntentSenderRequest();
		assertNotSame("the store's buy screen was asked for", previous, request);
		// send starts the buy activity's intent on the application. Only create is run before the
		// activity's result code and data are passed to the money screen under the request code.
		request.send();
		Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		BuyStandInActivity buy = Robolectric.buildActivity(BuyStandInActivity.class, asked).create().get();
		shadowOf(screen).callOnActivityResult(request.requestCode, shadowOf(buy).getResultCode(),
				shadowOf(buy).getResultIntent());
		return asked;
	}

	/** Taps a purchase item of the money screen, once the portal has listed them. */
	private void choose(int position) throws InterruptedException {
		ListView list = (ListView) screen.findViewById(com.galnovel.wealth.R.id.purchase_listview);
		// Waits for the two purchase rows the portal lists before tapping one.
		waitUntil(() -> list.getAdapter().getCount() == 2);
		assertTrue(shadowOf(list).performItemClick(position));
	}

	private String string(int id) {
		return screen.getString(id);
	}

	@Test
	public void unpaidAnswerEndsInBuyFail() throws Exception {
		logIn(portal.data.users.get(0));
		GPPayer payer = payer(true);
		choose(0);
		Intent asked = answerBuyScreen(payer);
		// Row 0 buys xingbi_60, and the order number is sent to the store as the payload.
		assertEquals("xingbi_60", asked.getStringExtra("sku"));
		assertEquals(payer.currentOrder.orderNo, asked.getStringExtra("payload"));
		// With sPaid false the answer is unpaid, and a dialog shows the buy-fail text.
		Dialog tip = ShadowDialog.getLatestDialog();
		assertEquals(string(R.string.iab_buy_fail),
				((TextView) tip.findViewById(org.cocos2dx.lib.R.id.content)).getText().toString());
	}

	@Test
	public void paidPurchaseIsRewardedByThePortalAndAnOldOneConsumedFirst() throws Exception {
		PortalData.User user = portal.data.users.get(1);
		logIn(user);
		BillingStandInService.sPaid = true;// test code alone pays
		GPPayer payer = payer(true);
		for (int i = 1; i <= 2; i++) {// the second buy finds the first, not consumed, in the store's inventory
			choose(1);
			assertEquals("xingbi_300", answerBuyScreen(payer).getStringExtra("sku"));
			// Each 300-coin buy should add 300 money and 40 points: 308 and 600 after the first,
			// 608 and 640 after the second.
			int money = 8 + 300 * i;
			waitUntil(() -> user.money == money);
			assertEquals(money, user.money);
			assertEquals(560 + 40 * i, user.points);
		}
		assertEquals("购买成功，获得300星币", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void directPurchaseGoesToThePayListener() throws Exception {
		logIn(portal.data.users.get(0));
		BillingStandInService.sPaid = true;
		final int[] bought = new int[2];
		GPPayer payer = payer(true);
		// Calling pay with a listener skips the list: purchase 3 with item 2 asks for member_year,
		// and buySucc gets back the same two ids.
		payer.pay(screen, 3, 2, true, "2", new GPPayListener() {
			@Override
			public void buySucc(int purchaseId, int buyItemId) {
				bought[0] = purchaseId;
				bought[1] = buyItemId;
			}

			@Override
			public void buyFail(int purchaseId, int buyItemId) {
			}
		});
		assertEquals("member_year", answerBuyScreen(payer).getStringExtra("sku"));
		assertEquals(3, bought[0]);
		assertEquals(2, bought[1]);
	}

	@Test
	public void refusedOrderShowsItsReason() throws Exception {
		UserInfoUtils.clearUserInfos(screen);// logged out
		GPPayer payer = payer(true);
		payer.pay(1);
		assertEquals("请先登录再购买", toastAfter());
	}

	@Test
	public void unreachablePortalShowsNetworkError() throws Exception {
		logIn(portal.data.users.get(0));
		// Port 0 takes a free local port, and closing the socket leaves nothing listening there.
		// The order request then cannot connect.
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		HttpUtils.sDomainName = "127.0.0.1:" + socket.getLocalPort();
		socket.close();
		GPPayer payer = payer(true);
		payer.pay(1);
		assertEquals(string(R.string.public_neterror_tip), toastAfter());
	}

	@Test
	public void badAnswerShowsAnalyzeError() throws Exception {
		logIn(portal.data.users.get(0));
		// The order request gets a reply that cannot be parsed. The payer reports this with the
		// analyze-error tip, not the network one.
		portal.mainPage("pay_addorder", params -> PortalServer.Answer.html("<html>busy"));// a broken portal
		GPPayer payer = payer(true);
		payer.pay(1);
		assertEquals(string(R.string.public_analyzeerror_tip), toastAfter());
	}

	@Test
	public void noBillingServiceCannotBuy() throws Exception {
		logIn(portal.data.users.get(0));
		// Without the bind, pay stops with the cannot-buy tip before any buy screen is requested.
		GPPayer payer = payer(false);
		payer.pay(1);
		assertEquals(string(R.string.iab_cannot_buy), toastAfter());
	}
}
