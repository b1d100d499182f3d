/*
 * Opens FortuneKnowMore the way the horoscope page's recommendation does. It then checks the
 * screen's title, the hidden action button and the page URL. It also checks how the WebView
 * callbacks drive the single progress bar, and that the back button closes the screen.
 */
package com.galnovel.fortune.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnovel.fortune.FortuneKnowMore;
import com.galnovel.psychological.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The know-more page, opened by the horoscope page's recommendation. */
@RunWith(RobolectricTestRunner.class)
public class KnowMoreTest extends WebTestSupport {
    @Test
    public void knowMoreLoadsItsPageWithOneProgressBarAndGoesBack() throws Exception {
        WebView horoscope = (WebView) main.getSupportFragmentManager().findFragmentById(R.id.fragment_xingli).getView()
                .findViewById(R.id.webview);
        // The second argument reaches the screen as its "extra" string.
        bridge(horoscope).yunshi_tuijianclick(FortuneKnowMore.class.getName(), "1");
        Intent intent = next();
        assertEquals("1", intent.getStringExtra("extra"));
        FortuneKnowMore more = Robolectric.buildActivity(FortuneKnowMore.class, intent).setup().get();
        assertEquals(more.getString(R.string.fotune_knowmore_tip), ((TextView) more.findViewById(R.id.top_title)).getText());
        assertEquals(View.GONE, more.findViewById(org.cocos2dx.lib.R.id.action_button).getVisibility());

        WebView web = (WebView) more.findViewById(R.id.webview);
        ProgressBar progress = (ProgressBar) more.findViewById(R.id.progress);
        String page = "http://" + portal.host() + "/special/psymore.html";
        // The page loads as it is: no userid or channel query is added, unlike the slide item that
        // opens the same page in WebPageActivity.
        assertEquals(page, url(web));
        String html = fetch(page);
        assertTrue(html.contains("/psyti.php?id=22") && html.contains("/xinwen.php?id=11"));

        // Robolectric's WebView runs no page, so the client callbacks are called by hand. The bar
        // shows on start, takes the reported progress (60 here) and hides on finish.
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(60, progress.getProgress());
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        assertEquals(View.GONE, progress.getVisibility());

        // Pressing back finishes the screen.
        more.findViewById(org.cocos2dx.lib.R.id.back_imagebutton).performClick();
        assertTrue(more.isFinishing());
    }
}
