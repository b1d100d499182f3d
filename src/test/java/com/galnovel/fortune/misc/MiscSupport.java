/*
 * Helpers for the misc tests. openMain builds the main activity directly, without the splash, and
 * waits for the portal's replies. openFromHoroscope finds the web view in the horoscope fragment
 * and calls its JavaScript bridge as the page would, then builds whatever activity that call
 * started. waitFor polls a condition while driving the main looper, and callers must assert the
 * outcome themselves.
 */
package com.galnovel.fortune.misc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galnovel.fortune.FortuneMainActivity;
import com.galnovel.fortune.StartAppSupport;
import com.galnovel.psychological.R;
import com.galnovel.webpage.ZWebView;
import com.galnovel.webpage.ZWebViewBridge;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * The main screen as the app opens it, its horoscope tab's page bridge, and bounded waiting.
 */
class MiscSupport {
    static FortuneMainActivity openMain() throws InterruptedException {
        FortuneMainActivity main = Robolectric.buildActivity(FortuneMainActivity.class).setup().get();
        StartAppSupport.waitForPortal();
        return main;
    }

    /** What the horoscope page's recommendation does: zwebview.yunshi_tuijianclick(className, extra). */
    static <T extends Activity> T openFromHoroscope(FortuneMainActivity main, Class<T> screen) {
        // The web view sits inside the fragment_xingli fragment, and its id comes from another
        // module's R class.
        ZWebView web = (ZWebView) main.getSupportFragmentManager().findFragmentById(R.id.fragment_xingli).getView()
                .findViewById(org.cocos2dx.lib.R.id.webview);
        // Robolectric's shadow returns the object registered under BRIDGE_NAME, so this call runs
        // the same Java method the page's script reaches.
        ZWebViewBridge bridge = (ZWebViewBridge) shadowOf(web).getJavascriptInterface(ZWebView.BRIDGE_NAME);
        bridge.yunshi_tuijianclick(screen.getName(), "");
        Intent started = shadowOf(main).getNextStartedActivity();
        // The started intent is passed on unchanged, so any extras the bridge set reach the new
        // activity.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Bounded at 200 × 25 ms, about 5 s. It returns without failing when time runs out, which
        // is why callers assert afterwards. Each step idles the main looper so callbacks posted
        // from background threads run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
