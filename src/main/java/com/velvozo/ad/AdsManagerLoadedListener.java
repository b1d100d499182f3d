package com.velvozo.ad;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

// Called once the SDK has created the AdsManager that controls each individual ad.
class AdsManagerLoadedListener implements AdsLoader.AdsLoadedListener {

    /**
     * Receives the loaded AdsManager and acts as its error and event listener.
     */
    final PreRollAdView preRollView;

    AdsManagerLoadedListener(PreRollAdView preRollView) {

        this.preRollView=preRollView;
    }

    @Override public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        // Ads were successfully loaded, so get the AdsManager instance. AdsManager has
        // events for ad playback and errors.
        preRollView.mAdsManager = adsManagerLoadedEvent.getAdsManager();

        // Attach event and error event listeners.
        preRollView.mAdsManager.addAdErrorListener(preRollView);
        // Both listeners are attached before init, so events raised during init reach preRollView.
        preRollView.mAdsManager.addAdEventListener(preRollView);
        preRollView.mAdsManager.init();

    }
}
