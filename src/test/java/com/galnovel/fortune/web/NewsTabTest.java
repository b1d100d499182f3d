/*
 * Walks the news tab and the WebAcvitity screen. In the news list, bridge code 2 opens an item and
 * code 3 opens a test, each as a WebAcvitity intent whose weburl_tag and extra_info_tag form the
 * page URL when joined by "?". The item screen takes its title from the page's inittitle call,
 * loads a bundled error page on a load error, and reloads through beginreload. Test pages are
 * fetched from the local portal to check the question, its answer links and a result.
 */
package com.galnovel.fortune.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnovel.psychological.R;
import com.galnovel.webpage.WebAcvitity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news tab, a news item and (from the horoscope) a test in the app's web screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest extends WebTestSupport {
    @Test
    public void newsListOpensItemsAndTestsInTheWebScreen() throws Exception {
        // idle runs pending main-looper work, so the news fragment is shown before it is checked.
        main.findViewById(R.id.item_xinwen).performClick();
        idle();
        WebView list = (WebView) main.getSupportFragmentManager().findFragmentById(R.id.fragment_xinwen).getView()
                .findViewById(R.id.webview);
        assertTrue(list.isShown());
        String listPage = fetch(url(list));
        assertTrue(url(list).contains("/xinwen_list.php?type=0&"));
        assertTrue(listPage.contains("yunshi_itemclick(2,11)") && listPage.contains("yunshi_itemclick(2,12)"));

        // Code 2 with id 12 builds a WebAcvitity that loads the item with isfanti, userid and
        // channel appended.
        bridge(list).yunshi_itemclick(2, 12);
        WebAcvitity item = Robolectric.buildActivity(WebAcvitity.class, next()).setup().get();
        WebView itemWeb = (WebView) item.findViewById(R.id.webview);
        String itemUrl = url(itemWeb);
        assertEquals("http://" + portal.host() + "/xinwen.php?id=12&isfanti=0&userid=0&channel=local", itemUrl);
        assertTrue(fetch(itemUrl).contains("zwebview.inittitle('心理学：你是哪种性格')"));
        // The page's inittitle call is replayed by hand, and it sets the top title.
        bridge(itemWeb).inittitle("心理学：你是哪种性格");
        assertEquals("心理学：你是哪种性格", ((TextView) item.findViewById(R.id.top_title)).getText().toString());

        // Unlike the horoscope tab, this error page URL has no tag query, and beginreload goes
        // back to the failed item URL.
        shadowOf(itemWeb).getWebViewClient().onReceivedError(itemWeb, -2, "failed", itemUrl);
        assertEquals("file:///android_asset/webview_error_page.html", url(itemWeb));
        bridge(itemWeb).beginreload();
        assertEquals(itemUrl, url(itemWeb));
        // An unknown id still gets a page from the portal, with a not-found message.
        assertTrue(fetch(itemUrl.replace("id=12", "id=99")).contains("该资讯不存在"));

        WebView horoscope = (WebView) main.getSupportFragmentManager().findFragmentById(R.id.fragment_xingli).getView()
                .findViewById(R.id.webview);
        // Code 3 from the horoscope opens test 21. Adding answer=2 to its URL gives that answer's
        // result text.
        bridge(horoscope).yunshi_itemclick(3, 21);
        idle();
        Intent test = next();
        String testUrl = test.getStringExtra("weburl_tag") + "?" + test.getStringExtra("extra_info_tag");
        String question = fetch(testUrl);
        assertTrue(question.contains("周末你更想做什么？") && question.contains("psyti.php?id=21&answer=2"));
        assertTrue(fetch(testUrl + "&answer=2").contains("压力不大，保持好心情。"));
    }

    @Test
    public void newsListsAndItemsOpenNewsAndTestsByType() throws Exception {
        main.findViewById(R.id.item_xinwen).performClick();
        idle();
        WebView tab = (WebView) main.getSupportFragmentManager().findFragmentById(R.id.fragment_xinwen).getView()
                .findViewById(R.id.webview);
        assertTrue(fetch(url(tab)).contains("zwebview.yunshi_itemclick(3,21)"));
        bridge(tab).yunshi_itemclick(3, 21);
        assertTrue(testPage(next(), 21));

        WebView horoscope = (WebView) main.getSupportFragmentManager().findFragmentById(R.id.fragment_xingli).getView()
                .findViewById(R.id.webview);
        bridge(horoscope).yunshi_itemclick(-2, 0);
        idle();
        WebAcvitity list = Robolectric.buildActivity(WebAcvitity.class, next()).setup().get();
        WebView listWeb = (WebView) list.findViewById(R.id.webview);
        assertTrue(fetch(url(listWeb)).contains("zwebview.yunshi_itemclick(2,11)"));
        bridge(listWeb).yunshi_itemclick(2, 11);
        // The list and item screens are activities of their own, so their starts are read from
        // their own shadows; next() only sees starts from main.
        WebAcvitity item = Robolectric.buildActivity(WebAcvitity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        WebView itemWeb = (WebView) item.findViewById(R.id.webview);
        String itemPage = fetch(url(itemWeb));
        assertTrue(itemPage.contains("本周火星换座") && itemPage.contains("zwebview.yunshi_itemclick(3,22)"));
        bridge(itemWeb).yunshi_itemclick(3, 22);
        assertTrue(testPage(shadowOf(item).getNextStartedActivity(), 22));
    }

    /**
     * True only when the intent's query starts with this test id and the fetched page links answer
     * 1 for the same id.
     */
    private boolean testPage(Intent intent, int id) throws Exception {
        String page = fetch(intent.getStringExtra("weburl_tag") + "?" + intent.getStringExtra("extra_info_tag"));
        return intent.getStringExtra("extra_info_tag").startsWith("id=" + id + "&") && page.contains("psyti.php?id=" + id + "&answer=1");
    }
}
