// Stand-in for the video-ad SDK (Interactive Media Ads), which can't be had here.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the video-ad SDK's ad manager: plays one plain ad (a black view over the container)
 * for AD_LENGTH_MS on the main looper and tells its listeners each step, as a pre-roll goes:
 * init gives LOADED; start gives CONTENT_PAUSE_REQUESTED and STARTED, and once the ad has run
 * COMPLETED, CONTENT_RESUME_REQUESTED and ALL_ADS_COMPLETED. Starting before init is an error.
 */
public class AdsManager {

    public static final long AD_LENGTH_MS = 5000;

    final Context context;
    final ViewGroup container;
    final Handler handler = new Handler(Looper.getMainLooper());
    final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    final List<AdEvent.AdEventListener> eventListeners = new ArrayList<>();
    private boolean loaded;
    private boolean playing;
    private View adView;

    AdsManager(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    public void init() {
        handler.post(() -> {
            loaded = true;
            fire(AdEvent.AdEventType.LOADED);
        });
    }

    public void start() {
        if (!loaded) {
            AdErrorEvent event = new AdErrorEvent(new AdError("The ad was started before it loaded"));
            for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                listener.onAdError(event);
            }
            return;
        }
        playing = true;
        adView = new View(context);
        adView.setBackgroundColor(Color.BLACK);
        container.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fire(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED);
        fire(AdEvent.AdEventType.STARTED);
        handler.postDelayed(this::finish, AD_LENGTH_MS);
    }

    public void resume() {
        if (playing) {
            fire(AdEvent.AdEventType.RESUMED);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        if (adView != null) {
            container.removeView(adView);
        }
        eventListeners.clear();
        errorListeners.clear();
    }

    private void finish() {
        playing = false;
        container.removeView(adView);
        fire(AdEvent.AdEventType.COMPLETED);
        fire(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED);
        fire(AdEvent.AdEventType.ALL_ADS_COMPLETED);
    }

    private void fire(AdEvent.AdEventType type) {
        AdEvent event = new AdEvent(type);
        for (AdEvent.AdEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onAdEvent(event);
        }
    }
}
