/*
 * Tests PreRollAdView under Robolectric, with the ad player driven from the main looper.
 * setAdTagUrl and setAdPlay start a load, idling the looper delivers the load and the start, and
 * advancing the clock by AdsManager.AD_LENGTH_MS ends the ad. The counters failedAds and
 * contentStarts show whether the view gave up or handed over to the content. The tests read the
 * view's fields mAdsManager, imageBtn, isOpenVolume and sUnMuteBitmap directly. CallerActivity and
 * the last test check that fullScreen follows the orientation of an activity that handles its own
 * configuration changes.
 */
package com.velvozo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.velvozo.ad.Listener.PreRollViewLinstener;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PreRollAdViewTest {

    PreRollAdView preRoll;
    /**
     * These count the two listener callbacks. Each test gets a new instance, so both start at
     * zero.
     */
    int failedAds, contentStarts;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        preRoll = new PreRollAdView(activity);
        activity.setContentView(preRoll);
        preRoll.setOnPreRollViewLoaded(new PreRollViewLinstener() {
            public void onFailedToPreRollAd() { failedAds++; }
            public void onStartPlayVideo() { contentStarts++; }
        });
    }

    @Test
    public void adPlaysWithMuteButtonThenContentResumes() {
        preRoll.setAdTagUrl("7");
        // Nothing arrives until the main looper is run on the next line.
        preRoll.setAdPlay(preRoll.getContext());
        shadowOf(Looper.getMainLooper()).idle(); // loaded, then started

        assertTrue(preRoll.mAdsManager != null);
        assertSame(preRoll, preRoll.imageBtn.getParent());
        assertFalse(preRoll.isOpenVolume); // the ad starts muted
        // A tap unmutes: isOpenVolume turns true and the button shows sUnMuteBitmap.
        preRoll.imageBtn.performClick();
        assertTrue(preRoll.isOpenVolume);
        assertSame(preRoll.sUnMuteBitmap, ((BitmapDrawable) preRoll.imageBtn.getDrawable()).getBitmap());

        // Moving the clock on by one ad's length ends the ad. The view then calls onStartPlayVideo
        // once, hides the button and drops its ads manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdsManager.AD_LENGTH_MS));
        assertEquals(1, contentStarts);
        assertEquals(View.GONE, preRoll.imageBtn.getVisibility());
        assertNull(preRoll.mAdsManager); // all ads completed
        assertEquals(0, failedAds);
    }

    @Test
    public void aMutedAdGivesTheMusicBackAndAPodKeepsOneMuteButton() {
        AudioManager audio = (AudioManager) preRoll.getContext().getSystemService(Context.AUDIO_SERVICE);
        preRoll.setAdTagUrl("7");
        preRoll.setAdPlay(preRoll.getContext());
        shadowOf(Looper.getMainLooper()).idle();
        // While the ad is muted the music stream is muted too, and the end of the test expects it
        // unmuted again.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));

        preRoll.onAdEvent(new AdEvent(AdEvent.AdEventType.STARTED)); // the pod's second ad
        // After a second STARTED the button still belongs to preRoll. After one ad length content
        // still starts only once.
        assertSame(preRoll, preRoll.imageBtn.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdsManager.AD_LENGTH_MS));
        assertEquals(1, contentStarts);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void adErrorIsReported() {
        preRoll.setAdPlay(preRoll.getContext()); // no ad tag set
        shadowOf(Looper.getMainLooper()).idle();
        // The error goes to onFailedToPreRollAd, and content never starts.
        assertEquals(1, failedAds);
        assertEquals(0, contentStarts);
    }

    /** A caller's activity with an AppCompat theme that keeps its window on turning and plays full screen. */
    public static class CallerActivity extends AppCompatActivity {
        PreRollAdView preRoll;

        @Override
        protected void onCreate(Bundle state) {
            // The theme is set before super.onCreate so the window is built with it.
            // AppCompatActivity rejects a theme that is not AppCompat, and the test reads the
            // support action bar.
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
            super.onCreate(state);
            preRoll = new PreRollAdView(this);
            setContentView(preRoll);
            // fullScreen depends on the current orientation, so it runs at creation and again on
            // each configuration change.
            preRoll.fullScreen(this);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            preRoll.fullScreen(this);
        }
    }

    @Test
    public void fullScreenHidesTheBarsInLandscapeAndShowsThemInPortrait() {
        ActivityInfo info = new ActivityInfo(); // as android:configChanges="orientation|screenSize" declares it
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.name = CallerActivity.class.getName();
        info.configChanges = ActivityInfo.CONFIG_ORIENTATION | ActivityInfo.CONFIG_SCREEN_SIZE;
        // Registering this info makes configurationChange call onConfigurationChanged instead of
        // recreating the activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        // The landscape qualifier is set before the activity is built, so it starts in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        ActivityController<CallerActivity> controller = Robolectric.buildActivity(CallerActivity.class).setup();
        CallerActivity caller = controller.get();
        assertFalse(caller.getSupportActionBar().isShowing());
        // In landscape the action bar is hidden, and the decor view hides both the navigation bar
        // and the status bar.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN,
                caller.getWindow().getDecorView().getSystemUiVisibility());

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertSame(caller, controller.get()); // turned, not recreated
        assertTrue(caller.getSupportActionBar().isShowing());
        // In portrait the flags return to SYSTEM_UI_FLAG_VISIBLE, which is 0.
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, caller.getWindow().getDecorView().getSystemUiVisibility());
    }
}
