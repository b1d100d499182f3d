package com.galnovel.fortune.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.galnovel.fortune.FortuneMainActivity;
import com.galnovel.fortune.StartAppSupport;
import com.galnovel.portal.PortalServer;
import com.galnovel.webpage.ZWebView;
import com.galnovel.webpage.ZWebViewBridge;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * The portal stand-in and the main screen for the web tests, and what a page would do: fetch the loaded URL,
 * call the bridge "zwebview".
 */
public abstract class WebTestSupport {
    protected PortalServer portal;
    protected FortuneMainActivity main;

    @Before
    public void startMain() throws Exception {
        portal = PortalServer.start();
        main = Robolectric.buildActivity(FortuneMainActivity.class).setup().get();
        StartAppSupport.waitForPortal();
        shadowOf(main).clearNextStartedActivities();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    protected static String url(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The page at the URL, as the portal serves it. */
    protected static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The bridge as the page's script sees it. */
    protected static ZWebViewBridge bridge(WebView webView) {
        return (ZWebViewBridge) shadowOf(webView).getJavascriptInterface(ZWebView.BRIDGE_NAME);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }
}
