/*
 * Exercises the horoscope tab's WebView and the bridge object its pages call. Page-finished and
 * error callbacks toggle the close button and swap in a bundled error page. Bridge codes choose
 * and save a sign, reload, share the day's fortune, reward a logged-in user's first share, and
 * open news, tests and recommended screens. Tests call the bridge directly, as a page script
 * would, then run idle() so the main-looper work that follows can finish. Page contents are
 * checked by fetching the last loaded URL from the local portal.
 */
package com.galnovel.fortune.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galnovel.fortune.DuXinShuActivity;
import com.galnovel.fortune.FortuneMainActivity;
import com.galnovel.fortune.QiZhiActivity;
import com.galnovel.fortune.StartAppSupport;
import com.galnovel.psychological.R;
import com.galnovel.webpage.WebAcvitity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The page bridge, and the horoscope tab that the main screen opens on. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTabTest extends WebTestSupport {
    /**
     * This is the query suffix the tab's home URL ends with. The error page URL also carries it.
     */
    private static final String TAG = "mytag=fortunetag5100347262537338347";

    /**
     * This reads main on every call, so it follows the rebuilt main screen in the sharing test.
     */
    private WebView web() {
        return (WebView) main.getSupportFragmentManager().findFragmentById(R.id.fragment_xingli).getView()
                .findViewById(R.id.webview);
    }

    @Test
    public void webViewReportsPageEndsAndErrorsAndTakesBridgeCalls() throws Exception {
        WebView web = web();
        View close = main.findViewById(R.id.close);
        WebViewClient client = shadowOf(web).getWebViewClient();
        String home = url(web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(home.endsWith(TAG));

        String news = "http://" + portal.host() + "/xinwen.php?id=11";
        // The close button shows for a page other than home and hides again once the home URL
        // finishes.
        client.onPageFinished(web, news);
        assertEquals(View.VISIBLE, close.getVisibility());
        client.onPageFinished(web, home);
        assertEquals(View.GONE, close.getVisibility());

        // An error for another URL loads nothing, so the last loaded URL is still home. Only an
        // error on the home URL loads the bundled error page, which keeps the tag as its query.
        client.onReceivedError(web, -2, "failed", news);
        assertEquals(home, url(web));
        client.onReceivedError(web, -2, "failed", home);
        assertEquals("file:///android_asset/webview_error_page.html?" + TAG, url(web));
        assertTrue(fetchAsset("webview_error_page.html").contains("zwebview.beginreload()"));
        // The error page's script calls beginreload, and that loads the home URL again.
        bridge(web).beginreload();
        assertEquals(home, url(web));

        // Code -4 reloads home. With nothing changed, the URL comes out the same.
        bridge(web).yunshi_itemclick(-4, 0);
        idle();
        assertEquals(home, url(web));
    }

    @Test
    public void signIsChosenSavedAndItsFortuneSharedAndItsLinksOpened() throws Exception {
        WebView web = web();
        // With no sign saved and nobody logged in, the jumper URL carries zeros. The page it
        // serves is a chooser whose links call code -6 with a sign number.
        assertTrue(url(web).contains("/yunshi_jumper.php?xingzuoid=0&isfanti=0&isshare=0&ismember=0&userid=0"));
        String chooser = fetch(url(web));
        assertTrue(chooser.contains("zwebview.yunshi_itemclick(-6,1)") && chooser.contains("zwebview.yunshi_itemclick(-6,2)"));

        // Code -6 picks a sign and -4 applies it: sign 2 is saved under xingzuoid_key, and the
        // reloaded page shows that sign.
        bridge(web).yunshi_itemclick(-6, 2);
        bridge(web).yunshi_itemclick(-4, 0);
        idle();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(main).getInt("xingzuoid_key", 0));
        assertTrue(fetch(url(web)).contains("金牛座"));
        bridge(web).yunshi_itemclick(-6, 1);
        idle();
        // After choosing sign 1, pressing close loads home again, now built with xingzuoid=1.
        main.findViewById(R.id.close).performClick();
        assertTrue(url(web).contains("xingzuoid=1&"));
        assertTrue(fetch(url(web)).contains("白羊座"));

        bridge(web).yunshi_itemclick(-5, 1);
        idle();
        // Code -5 starts a chooser. The share intent wrapped in EXTRA_INTENT holds the subject and
        // a text whose link carries contentid=1.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.fortune_yunshi_share_title), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("contentid=1"));

        // Each row holds a bridge code, an id, the path WebAcvitity gets as weburl_tag, and the
        // start of its extra_info_tag. So -2 opens the type 1 news list, and 2 with 11 opens news
        // item 11.
        String[][] opens = { { "-2", "0", "/xinwen_list.php", "type=1" }, { "2", "11", "/xinwen.php", "id=11" } };
        for (String[] open : opens) {
            bridge(web).yunshi_itemclick(Integer.parseInt(open[0]), Integer.parseInt(open[1]));
            idle();
            Intent page = next();
            assertEquals(WebAcvitity.class.getName(), page.getComponent().getClassName());
            assertEquals("http://" + portal.host() + open[2], page.getStringExtra("weburl_tag"));
            assertTrue(page.getStringExtra("extra_info_tag").startsWith(open[3] + "&"));
        }
    }

    @Test
    public void sharingTheFortuneIsRewardedOnceAndItsLinkShowsTheFortune() throws Exception {
        // A user is logged in and sign 1 is saved before main is rebuilt, so the new home URL asks
        // for the reward tip.
        main.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putString("user_id", "101").putString("authcode", "auth101").commit();
        PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("xingzuoid_key", 1).commit();
        main = Robolectric.buildActivity(FortuneMainActivity.class).setup().get();
        StartAppSupport.waitForPortal();
        WebView web = web();
        assertTrue(url(web).contains("&isreward_tip=1&") && fetch(url(web)).contains("分享今日运势可领取奖励"));
        int points = portal.data.users.get(0).points;
        // Sharing twice must pay once: the latest toast names 10 points, and the user's points
        // rise by exactly 10.
        for (int i = 0; i < 2; i++) {
            bridge(web).yunshi_itemclick(-5, 1);
            StartAppSupport.waitForPortal();
        }
        assertEquals("分享今日运势，奖励10积分", ShadowToast.getTextOfLatestToast());
        assertEquals(points + 10, portal.data.users.get(0).points);
        // After the reward, reloading sets isreward_tip to 0 and the tip text is gone.
        bridge(web).yunshi_itemclick(-4, 0);
        idle();
        assertTrue(url(web).contains("&isreward_tip=0&") && !fetch(url(web)).contains("分享今日运势可领取奖励"));

        String text = next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        String shared = fetch(text.substring(text.indexOf("http://")));
        assertTrue(shared.contains("白羊座") && shared.contains("精力充沛，适合开始新的计划。"));
    }

    @Test
    public void horoscopePageRecommendsTheMindReadingGameAndTemperamentTest() throws Exception {
        // Sign 1 is applied first, so the loaded page is a sign's fortune page, not the chooser.
        bridge(web()).yunshi_itemclick(-6, 1);
        bridge(web()).yunshi_itemclick(-4, 0);
        idle();
        // Each yunshi_tuijianclick call in the page is replayed with its two quoted arguments. The
        // first argument names the screen to start, as the collected component names show.
        Matcher call = Pattern.compile("zwebview.yunshi_tuijianclick\\('([^']*)','([^']*)'\\)").matcher(fetch(url(web())));
        List<String> opened = new ArrayList<>();
        while (call.find()) {
            bridge(web()).yunshi_tuijianclick(call.group(1), call.group(2));
            opened.add(next().getComponent().getClassName());
        }
        assertTrue(opened.contains(DuXinShuActivity.class.getName()) && opened.contains(QiZhiActivity.class.getName()));
    }

    /**
     * Reads a file from the app's assets as UTF-8 text.
     */
    private String fetchAsset(String name) throws Exception {
        try (java.io.InputStream in = main.getAssets().open(name)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
