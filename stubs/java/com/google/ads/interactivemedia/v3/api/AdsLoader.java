// Stand-in for the video-ad SDK (Interactive Media Ads), which can't be had here.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the video-ad SDK's loader: on the main thread it checks the request (an http(s) ad
 * tag URL and a container to show the ad in) and hands either an AdsManager for it to the loaded
 * listeners or an AdErrorEvent to the error listeners. It fetches nothing.
 */
public class AdsLoader {

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    final List<AdsLoadedListener> loadedListeners = new ArrayList<>();

    AdsLoader(Context context) {
        this.context = context;
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void requestAds(AdsRequest request) {
        handler.post(() -> load(request));
    }

    private void load(AdsRequest request) {
        String tag = request.getAdTagUrl();
        String scheme = tag == null ? null : Uri.parse(tag).getScheme();
        String problem = null;
        if (scheme == null || !(scheme.equals("http") || scheme.equals("https"))) {
            problem = "Invalid ad tag URL: " + tag;
        } else if (request.getAdDisplayContainer() == null
                || request.getAdDisplayContainer().getAdContainer() == null) {
            problem = "No ad container to show the ad in";
        }
        if (problem != null) {
            AdErrorEvent event = new AdErrorEvent(new AdError(problem));
            for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                listener.onAdError(event);
            }
            return;
        }
        AdsManagerLoadedEvent event = new AdsManagerLoadedEvent(new AdsManager(context,
                request.getAdDisplayContainer().getAdContainer()));
        for (AdsLoadedListener listener : new ArrayList<>(loadedListeners)) {
            listener.onAdsManagerLoaded(event);
        }
    }
}
