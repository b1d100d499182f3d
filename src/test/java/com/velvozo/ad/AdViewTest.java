/*
 * Drives AdView under Robolectric against a local AdServer. Each test queues ads for a zone, asks
 * the view for them, then checks the views it builds, the activities it starts, the dialogs it
 * shows and the counts the server keeps of tracking requests. setUp points the static WebServiceDO
 * addresses at that server before any view exists. The listener counters loaded, failed and closed
 * are the signals the tests wait on. Every check of an asynchronous result goes through waitFor,
 * which keeps running the main looper and sleeping until the condition holds or 30 seconds pass.
 */
package com.velvozo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.velvozo.ad.GifView.GifImageView;
import com.velvozo.ad.Listener.AdInterstitialListener;
import com.velvozo.ad.Listener.AdViewLinstener;
import com.velvozo.ad.server.AdServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {

    /**
     * A new server is made for each test, so the counts the assertions read start from nothing
     * every time.
     */
    AdServer server;
    Activity activity;
    AdView adView;
    /**
     * The listeners set in setUp bump these counters. JUnit builds a new instance for each test,
     * so all three start at zero.
     */
    int loaded, failed, closed;

    @Before
    public void setUp() throws Exception {
        server = new AdServer();
        // These addresses are static fields, so each test sets them again for its own server
        // before the AdView is built. The apptrack template keeps its {0} {1} {2} placeholders,
        // and the first test expects to find it unformatted in the clipboard.
        WebServiceDO.SERVER_URL = server.url("/adserver/app.json?z=");
        WebServiceDO.SERVER_DMP_URL = server.url("/dmpreceiver/");
        WebServiceDO.SERVER_FEEBACK_APP_TRACK_URL = server.url("/delivery/?apptrack&p={0}&deviceId={2}&plat=Android&v={1}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adView = new AdView(activity);
        activity.setContentView(adView);
        adView.setOnAdViewLoaded(new AdViewLinstener() {
            public void setOnAdViewLoadSuccessResult() { loaded++; }
            public void setOnAdViewLoadFailResult() { failed++; }
        });
        adView.setOnAdInterstitialListener(new AdInterstitialListener() {
            public void onCloseFullAd() { closed++; }
        });
    }

    @After
    public void tearDown() {
        adView.close();
        server.stop();
    }

    /**
     * Checks the condition, runs the tasks due on the paused main looper so posted work can
     * finish, then sleeps 20 ms. After 30 seconds fail throws an AssertionError and the test ends.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Pops the next intent passed to startActivity on the test activity, or gives null if there is
     * none. Each call consumes one, so each click is matched with the intent it started.
     */
    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void imageBannerLoadsTracksAndOpensOutside() throws Exception {
        // Zone 11 gets one type 1 ad: an image banner with hasTrack set. The load is expected to
        // reach impre and viewreceiver once each.
        AdServer.Ad ad = server.add(11, 1);
        ad.content = server.url("/img/banner.png");
        ad.bannerUrl = "http://shop.test/sale";
        ad.hasTrack = "1";

        adView.getAd(11, 320, 50, 320, 50);
        waitFor(() -> loaded == 1 && server.count("impre") == 1 && server.count("viewreceiver") == 1);

        ImageView banner = (ImageView) adView.getChildAt(0);
        assertNotNull(banner.getDrawable());
        assertEquals(2, adView.getChildCount()); // the banner and the network's icon
        assertNotNull(((ImageView) adView.getChildAt(1)).getDrawable());
        // The ad id the request carried must be a real value, not the text 0 or null.
        String adId = server.adIds().get(0);
        assertFalse(adId.equals("0") || adId.equals("null"));
        DeviceInfo.DeviceDo device = new DeviceInfo().getConnectionPara(activity); // as the request carries it
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // screenWidth and screenHigh hold labelled text. For a 480x800 screen the pair reads w=480
        // h=800.
        assertEquals("w=" + screen.widthPixels + " h=" + screen.heightPixels, device.screenWidth + " " + device.screenHigh);

        // bannerUrlType is left unset, so the click starts an outside ACTION_VIEW of bannerUrl.
        // The click is also reported once to clickreceiver and leaves a clipboard record.
        banner.performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://shop.test/sale", intent.getDataString());
        waitFor(() -> server.count("clickreceiver") == 1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String record = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The record must end with !, the ad's code, ! and the unformatted apptrack template.
        // Passing the record as the assertion message shows it in full if the check fails.
        assertTrue(record, record.endsWith("!" + ad.code + "!" + server.url("/delivery/?apptrack&p={0}&deviceId={2}&plat=Android&v={1}")));
        assertEquals(0, failed);
    }

    @Test
    public void gifBannerOpensInAppAndTheWebDialogCloses() throws Exception {
        // With bannerUrlType 1 the click opens bannerUrl in the view's own web dialog and starts
        // no activity.
        AdServer.Ad ad = server.add(12, 1);
        ad.content = server.url("/img/banner.gif");
        ad.bannerUrlType = "1";
        ad.bannerUrl = "http://shop.test/gif";

        adView.getAd(12, 320, 50, 320, 50);
        waitFor(() -> loaded == 1);
        GifImageView gif = (GifImageView) adView.getChildAt(0);
        // The GIF view can still lack its drawable when loaded fires, so the test waits again
        // before clicking.
        waitFor(() -> gif.getDrawable() != null);

        gif.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("http://shop.test/gif", shadowOf(adView.wvDialog).getLastLoadedUrl());
        assertNull(nextStarted());
        waitFor(() -> server.count("impre") == 2 && server.count("clickreceiver") == 1);

        // The first child of wvDialog's parent is a row of buttons. The fourth of them, at index
        // 3, dismisses the dialog.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) adView.wvDialog.getParent()).getChildAt(0);
        buttons.getChildAt(3).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void webBannersOfTypes3And7RefreshOnTheTimerAndOpenOutside() throws Exception {
        // Zone 13 holds two ads that it serves in turn: a type 3 with inline HTML and a type 7
        // with a page address.
        AdServer.Ad html = server.add(13, 3);
        html.content = "<html><body><div id='canvas'><a href='http://shop.test/html'>sale</a></div></body></html>";
        AdServer.Ad page = server.add(13, 7);
        page.content = server.url("/page.html");
        page.bannerUrl = "http://shop.test/page";

        // The refresh timer makes the view fetch the zone's next ad without another getAd call.
        adView.setReflashTimer(15000);
        adView.getAd(13, 320, 50, 320, 50);
        waitFor(() -> loaded == 1);
        WebView web = (WebView) adView.getChildAt(0);
        // Type 3 content is loaded as data, not as a URL. The view's WebViewClient claims the
        // page's links and opens them as an outside ACTION_VIEW.
        assertEquals(html.content, shadowOf(web).getLastLoadData().data);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://shop.test/html"));
        assertEquals("http://shop.test/html", nextStarted().getDataString());

        waitFor(() -> loaded == 2); // the timer asks for the zone's next ad
        assertEquals(2, server.count("zone13"));
        WebView pageView = (WebView) adView.getChildAt(0);
        assertEquals(page.content, shadowOf(pageView).getLastLoadedUrl());
        adView.getChildAt(1).performClick(); // the tap layer over the page
        assertEquals("http://shop.test/page", nextStarted().getDataString());
        waitFor(() -> server.count("clickreceiver") == 1);
    }

    @Test
    public void emptyAnswerReportsFailureAndFailingServerReportsNothing() throws Exception {
        // Zone 14 has no ads, so its answer is empty and the view reports one failure.
        adView.getAd(14, 320, 50, 320, 50);
        waitFor(() -> failed == 1);

        // While failing is set, the zone 15 request reaches the server. Its request count is the
        // only signal that it is done, because no listener counter is expected to move.
        server.failing = true;
        adView.getAd(15, 320, 50, 320, 50);
        waitFor(() -> server.count("zone15") == 1);
        server.failing = false;
        adView.getAd(14, 320, 50, 320, 50); // answered after the failed request
        // After the second empty answer, the asserts below check that neither kind of bad answer
        // added a view, a load or an impre hit.
        waitFor(() -> failed == 2);

        assertEquals(0, loaded);
        assertEquals(0, adView.getChildCount());
        assertEquals(0, server.count("impre"));
    }

    @Test
    public void fullScreenAdsOfTypes5And6ShowInADialogAndClose() throws Exception {
        // Type 5 is a full-screen image shown in a dialog. The page holds the AspectRatioImageView
        // first and the close button last.
        AdServer.Ad image = server.add(21, 5);
        image.content = server.url("/img/full.png");
        adView.getFullScreenAd(21);
        waitFor(() -> loaded == 1 && server.count("impre") == 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup page = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(page.getChildAt(0) instanceof AspectRatioImageView);
        // Closing calls onCloseFullAd once and dismisses the dialog.
        page.getChildAt(page.getChildCount() - 1).performClick();
        assertEquals(1, closed);
        assertFalse(dialog.isShowing());

        // Type 6 is a full-screen video with left and right image buttons. The second load is
        // expected together with one video1 request.
        AdServer.Ad video = server.add(22, 6);
        video.content = server.url("/img/full.png");
        video.video = server.url("/video.mp4");
        video.leftImage = server.url("/img/left.png");
        video.rightImage = server.url("/img/right.png");
        video.leftUrl = "http://shop.test/left";
        adView.getFullScreenAd(22);
        waitFor(() -> loaded == 2 && server.count("video1") == 1);
        dialog = ShadowDialog.getLatestDialog();
        page = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // ivVideo is given the ad's video address, not its content image.
        assertEquals(video.video, shadowOf(adView.ivVideo).getVideoURIString());
        page.findViewById(2).performClick(); // the left button
        assertEquals("http://shop.test/left", nextStarted().getDataString());
        page.getChildAt(page.getChildCount() - 1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void actionIconsStartTheirIntents() throws Exception {
        // A bare view with id 1 is passed as the banner that getActionIcon receives. No served ad
        // is involved here.
        View banner = new View(activity);
        banner.setId(1);
        // Each row holds the action name, actionText, the expected intent action, and the expected
        // data, or null where there is nothing to compare. In the last row, actionText ends up
        // URL-encoded inside a share link.
        String[][] actions = {
                {"email", "Hi there", Intent.ACTION_CHOOSER, null},
                {"line", "Hi there", Intent.ACTION_SEND, null},
                {"sms", "0912345678", Intent.ACTION_SENDTO, "smsto:0912345678"},
                {"map", "Taipei", Intent.ACTION_VIEW, "geo:0,0?q=Taipei"},
                {"tel", "0212345678", Intent.ACTION_DIAL, "tel:0212345678"},
                {"cal", "Sale day", Intent.ACTION_INSERT, null},
                {"app", "market://details?id=shop.test", Intent.ACTION_VIEW, "market://details?id=shop.test"},
                {"url", "http://shop.test/url", Intent.ACTION_VIEW, "http://shop.test/url"},
                {"web", "http://shop.test/web", Intent.ACTION_VIEW, "http://shop.test/web"},
                {"fb", "http://shop.test/fb?a=1&b=2", Intent.ACTION_VIEW,
                        "https://www.facebook.com/sharer/sharer.php?u=http%3A%2F%2Fshop.test%2Ffb%3Fa%3D1%26b%3D2&t=1234"}};
        for (String[] action : actions) {
            // ItemDO is an inner class, so it is built through a WebServiceDO instance.
            WebServiceDO.ItemDO item = new WebServiceDO().new ItemDO();
            item.hasAction = "1";
            item.actionName = action[0];
            item.actionText = action[1];
            item.actionText2 = "Come by";
            item.actionStartDate = "2026-01-02 10:00";
            item.actionEndDate = "2026-01-02 11:00";
            item.bannerUrlType = "out";
            // impTarck points at the test server, so the clicks below can be counted under impre.
            item.impTarck = server.url("/delivery/?impre&p=1:31");
            item.bannerCode = "1";
            ImageView icon = (ImageView) adView.getActionIcon(item, banner);
            assertNotNull(action[0], icon.getDrawable());
            icon.performClick();
            Intent intent = nextStarted();
            // The action name serves as the assertion message, so a failure names the row that
            // broke.
            assertEquals(action[0], action[2], intent.getAction());
            if (action[3] != null) {
                assertEquals(action[3], intent.getDataString());
            }
        }
        waitFor(() -> server.count("impre") == 9); // every action but e-mail is reported

        shadowOf(activity.getApplication()).checkActivities(true); // no app opens what follows
        // With checkActivities(true), startActivity throws when nothing resolves the intent. These
        // clicks on text with no scheme pass only if the view does not let that exception escape.
        for (String name : new String[] {"app", "url", "web"}) {
            WebServiceDO.ItemDO item = new WebServiceDO().new ItemDO();
            item.hasAction = "1";
            item.actionName = name;
            item.actionText = "shop.test/" + name; // no scheme
            adView.getActionIcon(item, banner).performClick();
        }
    }

    @Test
    public void servedAdsShowTheirActionIconsAndAnAdWithoutActionNone() throws Exception {
        String[][] actions = {{"tel", "0212345678", Intent.ACTION_DIAL, "tel:0212345678"},
                {"map", "台北 101", Intent.ACTION_VIEW, "geo:0,0?q=%E5%8F%B0%E5%8C%97%20101"}}; // Chinese text as the server sends it
        for (String[] action : actions) {
            // Zone 17 gets three type 1 banners: tel, then map, then one with no action.
            AdServer.Ad ad = server.add(17, 1);
            ad.content = server.url("/img/banner.png");
            ad.hasAction = "1";
            ad.actionName = action[0];
            ad.actionText = action[1];
        }
        server.add(17, 1).content = server.url("/img/banner.png");
        for (int i = 0; i < 3; i++) {
            // n copies i because the lambda needs an effectively final variable.
            int n = i + 1;
            adView.getAd(17, 320, 50, 320, 50); // the zone's ads in turn
            waitFor(() -> loaded == n);
            assertEquals(i < 2 ? 3 : 2, adView.getChildCount()); // banner, action icon (none on the last), network icon
            if (i < 2) {
                // Child 1 is the action icon, which sits between the banner and the network icon.
                ImageView icon = (ImageView) adView.getChildAt(1);
                assertNotNull(icon.getDrawable());
                icon.performClick();
                Intent intent = nextStarted();
                assertEquals(actions[i][2], intent.getAction());
                assertEquals(actions[i][3], intent.getDataString());
            }
        }
    }

    @Test
    public void adCheckMatchesOnlyThisAppsRecordOnce() throws Exception {
        // The phone-state permission is granted before AdCheck is built.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        String trackUrl = WebServiceDO.SERVER_FEEBACK_APP_TRACK_URL;
        AdCheck check = new AdCheck(activity);

        // Each writeClipboard call replaces the record. A record for another package never
        // matches.
        check.writeClipboard("other.app", "11", trackUrl);
        assertFalse(check.matchDownloadData());
        check.writeClipboard(activity.getPackageName(), "11", "http://elsewhere.example/?p={0}&v={1}&d={2}");
        assertFalse(check.matchDownloadData()); // only the tracker gets the device id
        check.writeClipboard(activity.getPackageName(), "11", trackUrl);
        // A matching record gives true once and false on the next call. Only one apptrack request
        // is expected.
        assertTrue(check.matchDownloadData());
        assertFalse(check.matchDownloadData());
        waitFor(() -> server.count("apptrack") == 1);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip holding a URI instead of text gives false, not an exception.
        clipboard.setPrimaryClip(ClipData.newRawUri("picture", Uri.parse("content://shop.test/1.png")));
        assertFalse(check.matchDownloadData());
    }
}
