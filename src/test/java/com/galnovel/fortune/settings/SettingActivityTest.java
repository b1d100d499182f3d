/*
 * Tests for the settings screen, always reached the way a user gets there: main screen, then the
 * More tab, then the settings row. open() builds both activities and may run twice in one test, so
 * the second screen reads what the first one saved in the default preferences. Rows are clicked
 * through their ListView. Row values are read from the adapter's "tip2" entries, and dialogs are
 * found as the latest shown. Seek bar drags call the bar's listener in the order a touch gesture
 * would.
 */
package com.galnovel.fortune.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.Map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.galnovel.fortune.FortuneMainActivity;
import com.galnovel.fortune.SettingActivity;
import com.galnovel.fortune.util.DataUtils;
import com.galnovel.portal.PortalServer;
import com.galnovel.webpage.WebAcvitity;
import com.galnovel.webpage.ZWebView;
import com.galnovel.webpage.ZWebViewBridge;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.pusher.PusherUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The settings screen, each job run from the More tab's settings row.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Running for the whole test; some tests put pictures in its data before open().
     */
    private PortalServer portal;
    private FortuneMainActivity main;
    /**
     * Replaced on each open(); assertions go to the newest screen.
     */
    private SettingActivity screen;
    /**
     * The default preferences; they persist across both open() calls within one test.
     */
    private SharedPreferences prefs;

    @Before
    public void startPortal() throws Exception {
        portal = PortalServer.start();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /** Main screen, More tab, its settings row, then the screen that row starts. */
    private void open() {
        // A second call builds a new main screen as well, which stands for a restart.
        main = Robolectric.buildActivity(FortuneMainActivity.class).setup().get();
        main.findViewById(R.id.item_gengduo).performClick();
        idle();
        main.findViewById(R.id.gengduo_xitongshezhi_item).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        // Built from the intent the row started, so the screen gets the same extras a real launch
        // would.
        screen = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getChildAt only finds rows that are laid out; the null check names the missing row before
     * performItemClick runs the list's item listener.
     */
    private void clickRow(int listId, int position) {
        ListView list = (ListView) screen.findViewById(listId);
        View row = list.getChildAt(position);
        assertNotNull("row " + position + " shown", row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /**
     * Reads the row's value from the adapter's Map item rather than from a view, so it works for
     * rows that are not drawn.
     */
    private String tip2(int position) {
        ListView list = (ListView) screen.findViewById(R.id.list1);
        return (String) ((Map<?, ?>) list.getAdapter().getItem(position)).get("tip2");
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the row's dialog and clicks one of its items. */
    private void choose(int row, int item) {
        clickRow(R.id.list1, row);
        dialog().findViewById(item).performClick();
        idle();
    }

    /**
     * Opens the row's dialog, checks that the item's background was made from R.drawable.checked,
     * then dismisses it so that the next click opens a fresh dialog.
     */
    private void assertChecked(int row, int imageview) {
        clickRow(R.id.list1, row);
        ImageView image = (ImageView) dialog().findViewById(imageview);
        assertEquals(R.drawable.checked, shadowOf(image.getBackground()).getCreatedFromResId());
        dialog().dismiss();
        idle();
    }

    /**
     * Wraps setProgress, which fires onProgressChanged, in start and stop tracking, as a real
     * touch would.
     */
    private static void drag(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    @Test
    public void fontSizeTwoSizesAndReset() {
        open();
        assertEquals("18像素", tip2(0));
        clickRow(R.id.list1, 0);
        TextView sample = (TextView) dialog().findViewById(R.id.zitishili);
        SeekBar bar = (SeekBar) dialog().findViewById(R.id.seekbar);
        // The three checked points, progress 0 → 12 px, 25 → 18 px and 100 → 36 px, lie on 12 +
        // 0.24 × progress.
        assertEquals(25, bar.getProgress());
        drag(bar, 0);
        assertEquals("星座运势(12)", sample.getText().toString());
        assertEquals(12f, sample.getTextSize(), 0.01f);
        // The row's value changes during the drag, before the confirm button is pressed.
        assertEquals("12像素", tip2(0));
        dialog().findViewById(org.cocos2dx.lib.R.id.queding).performClick();
        idle();
        assertEquals(12f, prefs.getFloat("wordsize_key", 0), 0.01f);

        clickRow(R.id.list1, 0);
        bar = (SeekBar) dialog().findViewById(R.id.seekbar);
        assertEquals(0, bar.getProgress());
        drag(bar, 100);
        assertEquals("36像素", tip2(0));
        dialog().cancel();
        idle();
        // Cancelling the dialog still keeps 36, so the size is saved as the bar moves, not only on
        // confirm.
        assertEquals(36f, prefs.getFloat("wordsize_key", 0), 0.01f);

        clickRow(R.id.list1, 0);
        // Reset closes the dialog and sets back 18 px in both the row and the preference.
        dialog().findViewById(R.id.chongzhi).performClick();
        idle();
        assertFalse(dialog().isShowing());
        assertEquals("18像素", tip2(0));
        assertEquals(18f, prefs.getFloat("wordsize_key", 0), 0.01f);
    }

    @Test
    public void fontSizeKeptAfterRestart() {
        open();
        clickRow(R.id.list1, 0);
        drag((SeekBar) dialog().findViewById(R.id.seekbar), 100);
        dialog().findViewById(org.cocos2dx.lib.R.id.queding).performClick();
        idle();
        // The second screen reads the saved size: value 36 px, bar at 100 and sample at 36.
        open();
        assertEquals("36像素", tip2(0));
        clickRow(R.id.list1, 0);
        assertEquals(100, ((SeekBar) dialog().findViewById(R.id.seekbar)).getProgress());
        assertEquals("星座运势(36)", ((TextView) dialog().findViewById(R.id.zitishili)).getText().toString());
    }

    /**
     * Looks in the latest main screen's horoscope fragment, so it must be called after open().
     */
    private ZWebView horoscopePage() {
        return (ZWebView) main.getSupportFragmentManager().findFragmentById(R.id.fragment_xingli).getView()
                .findViewById(org.cocos2dx.lib.R.id.webview);
    }

    /** Pages opened after 36 px is chosen, the horoscope tab and a news page from it, zoom twice as at 18 px. */
    @Test
    public void fontSizeAppliesToPagesOpenedAfter() {
        open();
        // Zoom follows the size as size ÷ 18 × 100: 18 px gives 100, 36 px gives 200.
        assertEquals(100, horoscopePage().getSettings().getTextZoom());
        clickRow(R.id.list1, 0);
        drag((SeekBar) dialog().findViewById(R.id.seekbar), 100);
        dialog().findViewById(org.cocos2dx.lib.R.id.queding).performClick();
        idle();
        open();
        assertEquals(200, horoscopePage().getSettings().getTextZoom());
        // Calls the page's JavaScript bridge directly, as a click inside the horoscope page would,
        // which starts a news WebAcvitity.
        ZWebViewBridge bridge = (ZWebViewBridge) shadowOf(horoscopePage()).getJavascriptInterface(ZWebView.BRIDGE_NAME);
        bridge.yunshi_itemclick(2, 11);
        idle();
        WebAcvitity page = Robolectric.buildActivity(WebAcvitity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        WebView web = (WebView) page.findViewById(com.galnovel.webpage.R.id.webview);
        assertEquals(200, web.getSettings().getTextZoom());
    }

    @Test
    public void languageAllThree() {
        open();
        assertEquals("自动", tip2(1));
        assertChecked(1, R.id.imageview1);
        // The four arrays line up by index: item, check image, saved yyk value and label.
        // Simplified is 1, traditional is 0 and auto is −1, and the loop ends on auto, where it
        // began. 99 stands for "key absent".
        int[] items = { R.id.item2, R.id.item3, R.id.item1 };
        int[] images = { R.id.imageview2, R.id.imageview3, R.id.imageview1 };
        int[] saved = { 1, 0, -1 };
        String[] labels = { "简体中文", "繁體中文", "自动" };
        for (int i = 0; i < items.length; i++) {
            choose(1, items[i]);
            assertEquals(saved[i], prefs.getInt("yyk", 99));
            assertEquals(labels[i], tip2(1));
            assertEquals(screen.getString(R.string.qiehuantishi), ShadowToast.getTextOfLatestToast());
            assertChecked(1, images[i]);
        }
    }

    @Test
    public void pushAllFiveModes() {
        open();
        assertEquals("静音", tip2(2));
        // Each round first closes push (mode 5, push stopped), then picks mode i + 1, so every
        // mode is entered from the closed state; the initial label matches mode 3.
        int[] items = { R.id.item1, R.id.item2, R.id.item3, R.id.item4 };
        int[] images = { R.id.imageview1, R.id.imageview2, R.id.imageview3, R.id.imageview4 };
        String[] labels = { "开启", "夜间免打扰", "静音", "振动" };
        for (int i = 0; i < items.length; i++) {
            choose(2, R.id.item5);
            assertTrue(JPushInterface.isPushStopped(screen));
            assertEquals(5, prefs.getInt("tuisong_key", 0));
            assertEquals("关闭", tip2(2));
            assertChecked(2, R.id.imageview5);
            choose(2, items[i]);
            assertFalse(JPushInterface.isPushStopped(screen));
            assertEquals(i + 1, prefs.getInt("tuisong_key", 0));
            assertEquals(labels[i], tip2(2));
            assertChecked(2, images[i]);
        }
    }

    @Test
    public void dayAndNight() {
        open();
        View page = screen.findViewById(R.id.scrollview);
        // The day colour is read before the first click so that the second click can be checked to
        // restore it exactly.
        int day = ((ColorDrawable) page.getBackground()).getColor();
        assertEquals("夜间模式", tip2(3));
        clickRow(R.id.list1, 3);
        int night = ((ColorDrawable) page.getBackground()).getColor();
        assertTrue(night != day);
        assertEquals("日间模式", tip2(3));
        // readmodekey is 0 for night and 1 for day.
        assertEquals(0, prefs.getInt("readmodekey", -1));
        clickRow(R.id.list1, 3);
        assertEquals(day, ((ColorDrawable) page.getBackground()).getColor());
        assertEquals("夜间模式", tip2(3));
        assertEquals(1, prefs.getInt("readmodekey", -1));
    }

    @Test
    public void clearTwoPicturesThenNone() throws Exception {
        // Put into the portal before open(), so the launch downloads both pictures, of 3 and 2
        // bytes.
        portal.data.pics.put("star1.png", new byte[] { 1, 2, 3 });
        portal.data.pics.put("star2.png", new byte[] { 4, 5 });
        open();
        File dir = new File(PublicUtils.getFilePath(screen, DataUtils.PICS_DIR));
        File second = new File(dir, "star2.png");
        // Waits up to 100 × 50 ms until both files exist and the second has its 2 bytes.
        for (int i = 0; i < 100 && (dir.list().length < 2 || second.length() < 2); i++) {
            Thread.sleep(50);
        }
        assertEquals(2, dir.list().length);

        clickRow(R.id.list1, 4);
        String over = screen.getString(R.string.clear_pics_over);
        // Clearing runs in the background; the loop polls for the finished toast and idles the
        // looper so that it can be shown.
        for (int i = 0; i < 100 && !over.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(over, ShadowToast.getTextOfLatestToast());
        assertEquals(0, dir.list().length);
        Dialog clearDialog = dialog();
        ProgressBar bar = (ProgressBar) clearDialog.findViewById(R.id.progress);
        // The bar's maximum and its final progress both equal the number of files deleted.
        assertEquals(2, bar.getMax());
        assertEquals(2, bar.getProgress());
        assertEquals("1/2", ((TextView) clearDialog.findViewById(R.id.jindu)).getText().toString());
        assertFalse(clearDialog.isShowing());

        clickRow(R.id.list1, 4);
        // With the folder empty, a second clear only shows the already-cleared toast.
        assertEquals(screen.getString(R.string.clear_pics_already), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyFortunePushConfirmedOff() {
        open();
        assertEquals("已开启", tip2(5));
        clickRow(R.id.list1, 5);
        TextView content = (TextView) dialog().findViewById(org.cocos2dx.lib.R.id.content);
        assertEquals(screen.getString(R.string.fortune_yunshi_tuisong_close_tip), content.getText().toString());
        // Cancelling the confirm dialog leaves both the static flag and the row on.
        dialog().findViewById(org.cocos2dx.lib.R.id.quxiao).performClick();
        idle();
        assertTrue(PusherUtils.YUNSHI_TUISONG);
        assertEquals("已开启", tip2(5));

        clickRow(R.id.list1, 5);
        dialog().findViewById(org.cocos2dx.lib.R.id.queding).performClick();
        idle();
        assertFalse(PusherUtils.YUNSHI_TUISONG);
        assertFalse(prefs.getBoolean("yunshi_tuisong_key", true));
        assertEquals("已关闭", tip2(5));
    }

    @Test
    public void dailyFortunePushOnAgainKeptAfterRestart() {
        // Stored off before launch; turning it on takes effect at once, with no confirm dialog,
        // and survives the reopen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("yunshi_tuisong_key", false).commit();
        open();
        assertEquals("已关闭", tip2(5));
        clickRow(R.id.list1, 5);
        assertTrue(PusherUtils.YUNSHI_TUISONG);
        assertEquals("已开启", tip2(5));
        open();
        assertTrue(prefs.getBoolean("yunshi_tuisong_key", false));
        assertEquals("已开启", tip2(5));
    }

    @Test
    public void rateAndShare() {
        open();
        clickRow(R.id.list2, 0);
        Intent market = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The rating link names the app's package id.
        assertEquals("market://details?id=com.galnovel.psychological", market.getDataString());

        clickRow(R.id.list2, 1);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(screen.getString(R.string.fengxiangtitle), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is the share string followed by the portal's jumper address, built from
        // the running server's host.
        assertEquals(screen.getString(R.string.fengxiangcontent_share) + "http://" + portal.host()
                + "/index.php?main_page=appsharejumper&apptype=fortunegp", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rowsShowSavedValues() {
        // Seeded before launch: yyk 0 is traditional (imageview3), tuisong 2 is night quiet
        // (imageview2), readmodekey 0 is night (so the row offers day) and daily fortune is off.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("yyk", 0)
                .putInt("tuisong_key", 2).putInt("readmodekey", 0).putBoolean("yunshi_tuisong_key", false).commit();
        open();
        assertEquals("繁體中文", tip2(1));
        assertEquals("夜间免打扰", tip2(2));
        assertEquals("日间模式", tip2(3));
        assertEquals("已关闭", tip2(5));
        assertChecked(1, R.id.imageview3);
        assertChecked(2, R.id.imageview2);
    }

    @Test
    public void finishClosesTheScreen() {
        open();
        // The button with the save id simply finishes the screen.
        screen.findViewById(R.id.save).performClick();
        assertTrue(screen.isFinishing());
    }
}
