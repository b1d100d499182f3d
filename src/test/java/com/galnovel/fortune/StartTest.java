/*
 * Robolectric tests of how the app starts, each run against its own PortalServer. Most tests go
 * through launch, which follows the app's own path: the splash with an optional launch bundle, 450
 * ms of looper time, the main activity built from the intent the splash started, then a wait for
 * the portal's replies. The tests seed shared preferences or the portal's data before launching.
 * They then check preference writes, started intents, dialogs, toasts, fragment visibility and the
 * portal's recorded user points. The static AdUtils.isMember is reset after every test, along with
 * stopping the server, so one test's state does not reach the next.
 */
package com.galnovel.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galnovel.ad.AdUtils;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.portal.PortalServer;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.webpage.WebAcvitity;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private PortalServer portal;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * These are the app's default shared preferences. Tests seed keys here before launching and
     * read the app's writes back from here.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Before
    public void startPortal() throws Exception {
        portal = PortalServer.start();
    }

    @After
    public void stopPortal() {
        portal.stop();
        // This static field outlives a single test, so it is set back to false here.
        AdUtils.isMember = false;
    }

    /**
     * With from null no extra is attached, as in a plain launch; otherwise the bundle carries
     * "from" under "lanchextrakey", the key the splash forwards to the main activity.
     */
    private FortuneMainActivity launch(String from) throws Exception {
        Intent intent = new Intent(context, FortuneWelcomeActivity.class);
        if (from != null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            intent.putExtra("lanchextrakey", bundle);
        }
        FortuneWelcomeActivity welcome = Robolectric.buildActivity(FortuneWelcomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        FortuneMainActivity main = Robolectric.buildActivity(FortuneMainActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        StartAppSupport.waitForPortal();
        return main;
    }

    private boolean shown(FortuneMainActivity main, int fragmentId) {
        // A fragment counts as shown when the fragment held under that container id is not hidden.
        return !main.getSupportFragmentManager().findFragmentById(fragmentId).isHidden();
    }

    private TextView tabLabel(FortuneMainActivity main, int tabId) {
        return (TextView) main.findViewById(tabId).findViewById(com.galnovel.buy.R.id.item_textview);
    }

    @Test
    public void splashCountsDownCopiesTheAdCountOnceADayAndEntersTheMainScreenOnce() {
        // A buffered count of 3 and a day marker from an earlier day make the splash copy 3 into
        // fullad_key and stamp today's date. The end of the test checks that a second copy does
        // not happen on the same day.
        prefs.edit().putInt("fullad_count_key", 3).putString("fullad_dayhelper_key", "19990101").commit();
        Intent intent = new Intent(context, FortuneWelcomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "ceping");
        intent.putExtra("lanchextrakey", bundle);
        FortuneWelcomeActivity welcome = Robolectric.buildActivity(FortuneWelcomeActivity.class, intent).setup().get();

        // The countdown reads 5 seconds before any looper time has passed.
        assertEquals("5秒 跳过", ((TextView) welcome.findViewById(R.id.time)).getText().toString());
        assertEquals(3, prefs.getInt("fullad_key", 0));
        assertEquals(PublicUtils.getTimeStr("yyyyMMdd"), prefs.getString("fullad_dayhelper_key", ""));

        // No activity starts before the clock advances. After 450 ms the main activity has been
        // started with the same launch bundle, and the splash is finishing.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(FortuneMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ceping", next.getBundleExtra("lanchextrakey").getString("from"));
        assertTrue(welcome.isFinishing());
        // A second enterMain call must not start another activity, so the main screen is entered
        // only once.
        welcome.enterMain();
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // The same day, a new buffered count is not copied again.
        prefs.edit().putInt("fullad_count_key", 7).commit();
        // This splash is built without an intent. The day marker now equals today, so the count 7
        // stays in fullad_count_key and fullad_key keeps 3.
        Robolectric.buildActivity(FortuneWelcomeActivity.class).setup();
        assertEquals(3, prefs.getInt("fullad_key", 0));
    }

    @Test
    public void tabsShowTheirFragmentAndHighlightTheChosenOneAndThePicturesAreFetched() throws Exception {
        // The portal serves a three-byte picture. The end of the test waits for it to appear under
        // the app's pics directory, which shows that the main screen fetches pictures at start.
        portal.data.pics.put("star.png", new byte[] { 1, 2, 3 });
        FortuneMainActivity main = launch(null);
        int selected = main.getResources().getColor(com.galnovel.ad.R.color.taoluncolor);
        assertTrue(shown(main, R.id.fragment_xingli));
        assertFalse(shown(main, R.id.fragment_gengduo));
        assertEquals("运势", tabLabel(main, R.id.item_ceshi).getText().toString());
        assertEquals(selected, tabLabel(main, R.id.item_ceshi).getCurrentTextColor());

        main.findViewById(R.id.item_gengduo).performClick();
        // Idling runs the work queued by the click before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, R.id.fragment_gengduo));
        assertFalse(shown(main, R.id.fragment_xingli));
        assertEquals(selected, tabLabel(main, R.id.item_gengduo).getCurrentTextColor());
        assertFalse(selected == tabLabel(main, R.id.item_ceshi).getCurrentTextColor());

        File pic = new File(PublicUtils.getFilePath(main, "pics"), "star.png");
        // The download finishes without the main looper being idled, so the test polls the file
        // for up to 100 × 20 ms = 2 s and then checks its length.
        for (int i = 0; i < 100 && !pic.exists(); i++) {
            Thread.sleep(20);
        }
        assertEquals(3, pic.length());
    }

    @Test
    public void theLaunchBundleRoutesToMessagesTheTestTabOrAPage() throws Exception {
        // Each launch builds a fresh splash and main activity. "msg" forwards straight to the
        // messages MainActivity, "ceping" shows fragment_suanming instead of fragment_xingli, and
        // "openpage" starts WebAcvitity with a query string as its extra.
        FortuneMainActivity main = launch("msg");
        assertEquals(com.galnovel.msg.MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main = launch("ceping");
        assertTrue(shown(main, R.id.fragment_suanming));
        assertFalse(shown(main, R.id.fragment_xingli));

        main = launch("openpage");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebAcvitity.class.getName(), page.getComponent().getClassName());
        assertEquals("type=3&isfullscreen=0", page.getStringExtra("extra_info_tag"));
        WebAcvitity web = Robolectric.buildActivity(WebAcvitity.class, page).setup().get();
        String url = shadowOf((WebView) web.findViewById(com.galnovel.webpage.R.id.webview)).getLastLoadedUrl();
        // The web activity loads the portal's jumper page with the extra appended as its query.
        // The URL is then fetched for real to check that the portal serves that page.
        assertEquals("http://" + portal.host() + "/webpage_jumper.php?type=3&isfullscreen=0", url);
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("今日推荐"));
    }

    @Test
    public void aMembersSplashCountsDownThePortalsAdCountAndATapSkipsIt() throws Exception {
        // The user is marked as a member before the first launch, which lets the portal's full-ad
        // count reach the app. The splash built next stores that count minus one: a portal count
        // of 4 would leave 3 in fullad_key.
        prefs.edit().putBoolean("ismember_key", true).commit();
        launch(null);
        FortuneWelcomeActivity tapped = Robolectric.buildActivity(FortuneWelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, tapped.findViewById(R.id.adtime_layout).getVisibility());
        assertEquals(portal.data.fullAdCount - 1, prefs.getInt("fullad_key", 0));
        // Tapping the countdown area starts the main activity at once, without waiting.
        tapped.findViewById(R.id.adtime_layout).performClick();
        assertEquals(FortuneMainActivity.class.getName(),
                shadowOf(tapped).getNextStartedActivity().getComponent().getClassName());

        FortuneWelcomeActivity waited = Robolectric.buildActivity(FortuneWelcomeActivity.class).setup().get();
        // This waits out the whole countdown, up to 80 × 100 ms = 8 s of real time. The looper is
        // idled each step so the ticks run, until the splash finishes with its text at 0 seconds.
        for (int i = 0; i < 80 && !waited.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("0秒 跳过", ((TextView) waited.findViewById(R.id.time)).getText().toString());
        assertEquals(FortuneMainActivity.class.getName(),
                shadowOf(waited).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFirstStartAsksTheTestTabInTheChosenLanguageForTheUser() throws Exception {
        UserInfoUtils.userInfoInit(context);
        // Language 1 is chosen through the static PublicUtils.YUYAN, and "yyk" is set to 0 before
        // launch. The tab page's URL must then carry isfanti=1 together with the logged-in user's
        // id 101.
        PublicUtils.YUYAN = 1;
        prefs.edit().putInt("yyk", 0).commit();
        context.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putString("user_id", "101")
                .putString("authcode", "auth101").commit();
        FortuneMainActivity main = launch(null);
        View tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_suanming).getView();
        String url = shadowOf((WebView) tab.findViewById(R.id.webview)).getLastLoadedUrl();
        // The URL is passed as the assertion message, so a failure shows what was loaded.
        assertTrue(url, url.contains("&isfanti=1&") && url.contains("&userid=101&"));
    }

    @Test
    public void aSecondUserTheSameDayIsRewardedToo() throws Exception {
        // Two different users open the app on the same day. The second one must also get the
        // reward toast, and the portal's second user record reaches 565 points.
        SharedPreferences user = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        user.edit().putString("user_id", "101").putString("authcode", "auth101").commit();
        launch(null);
        user.edit().putString("user_id", "102").putString("authcode", "auth102").commit();
        // Clearing toasts makes the checked text come from the second launch only.
        ShadowToast.reset();
        launch(null);
        assertEquals("每日打开应用，奖励5积分", ShadowToast.getTextOfLatestToast());
        assertEquals(565, portal.data.users.get(1).points);
    }

    @Test
    public void backOffersTheExitDialogWhoseButtonsStayOrLeave() throws Exception {
        // With tipgood_key false, the back dialog's zhichi button only closes it and leaves the
        // activity running, while tuichu finishes the activity.
        prefs.edit().putBoolean("tipgood_key", false).commit();
        FortuneMainActivity main = launch(null);
        // onKeyDown is called directly; it returns true, so the key is consumed and the activity
        // stays open until a button is pressed.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.zhichi).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.tuichu).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksForARatingUntilNotTipIsTicked() throws Exception {
        // With tipgood_key left at its default, zhichi in the back dialog opens the app's market
        // page.
        FortuneMainActivity main = launch(null);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.zhichi).performClick();
        assertEquals("market://details?id=com.galnovel.psychological",
                shadowOf(main).getNextStartedActivity().getDataString());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.not_tip)).setChecked(true);
        dialog.findViewById(R.id.buzai_textview).performClick();
        assertTrue(main.isFinishing());
        assertFalse(PublicUtils.sTipGood);
        assertFalse(prefs.getBoolean("tipgood_key", true));
    }

    @Test
    public void aNewerVersionIsOfferedAndTheShopTipReachesTheMoreTab() throws Exception {
        // With the portal at version 2, launch shows an update dialog holding the portal's version
        // text. Its queding button opens the market page.
        portal.data.latestVersion = 2;
        FortuneMainActivity main = launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(com.galnovel.ad.R.id.title)).getText().toString());
        assertEquals(portal.data.latestVersionInfo,
                ((TextView) dialog.findViewById(org.cocos2dx.lib.R.id.content)).getText().toString());
        dialog.findViewById(org.cocos2dx.lib.R.id.queding).performClick();
        assertEquals("market://details?id=com.galnovel.psychological",
                shadowOf(main).getNextStartedActivity().getDataString());

        // The more tab's info_tip shows the portal's shopHelpInfo, fetched during the same start.
        main.findViewById(R.id.item_gengduo).performClick();
        TextView tip = (TextView) main.findViewById(org.cocos2dx.lib.R.id.info_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(portal.data.shopHelpInfo, tip.getText().toString());

        // The current version asks for nothing.
        portal.data.latestVersion = 1;
        // Dialogs are cleared so that a null latest dialog proves the second launch opened none.
        ShadowDialog.reset();
        launch(null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void logInBroadcastsSetAndClearThePushAliasAndOpeningTheAppIsRewarded() throws Exception {
        // User 101 is logged in before launch. The daily opening reward gives the toast and brings
        // the portal's first user to 125 points.
        context.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putString("user_id", "101")
                .putString("authcode", "auth101").putString("name", "xiaoming").commit();
        FortuneMainActivity main = launch(null);
        assertEquals("每日打开应用，奖励5积分", ShadowToast.getTextOfLatestToast());
        assertEquals(125, portal.data.users.get(0).points);

        SharedPreferences push = context.getSharedPreferences("push_standin", Context.MODE_PRIVATE);
        // The alias is blanked first, so the loginsucc broadcast is seen setting it to the user id
        // 101.
        push.edit().putString("alias", "").commit();
        main.sendBroadcast(new Intent("login_action").putExtra("type", "loginsucc"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("101", push.getString("alias", null));

        // User info is cleared before the loginout broadcast. After it the alias is empty, and the
        // main activity restarts itself with FLAG_ACTIVITY_CLEAR_TOP.
        UserInfoUtils.clearUserInfos(main);
        main.sendBroadcast(new Intent("login_action").putExtra("type", "loginout"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", push.getString("alias", null));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(FortuneMainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
