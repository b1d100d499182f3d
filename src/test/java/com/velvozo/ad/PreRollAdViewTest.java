package com.velvozo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.velvozo.ad.Listener.PreRollViewLinstener;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreRollAdViewTest {

    PreRollAdView preRoll;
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
        preRoll.setAdPlay(preRoll.getContext());
        shadowOf(Looper.getMainLooper()).idle(); // loaded, then started

        assertTrue(preRoll.mAdsManager != null);
        assertSame(preRoll, preRoll.imageBtn.getParent());
        assertFalse(preRoll.isOpenVolume); // the ad starts muted
        preRoll.imageBtn.performClick();
        assertTrue(preRoll.isOpenVolume);
        assertSame(preRoll.sUnMuteBitmap, ((BitmapDrawable) preRoll.imageBtn.getDrawable()).getBitmap());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdsManager.AD_LENGTH_MS));
        assertEquals(1, contentStarts);
        assertEquals(View.GONE, preRoll.imageBtn.getVisibility());
        assertNull(preRoll.mAdsManager); // all ads completed
        assertEquals(0, failedAds);
    }

    @Test
    public void adErrorIsReported() {
        preRoll.setAdPlay(preRoll.getContext()); // no ad tag set
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failedAds);
        assertEquals(0, contentStarts);
    }
}
