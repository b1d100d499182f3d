package com.velvozo.ad.Listener;

/** Told by PreRollAdView when its ad fails, or when the ad is over and the content video may play. */
public interface PreRollViewLinstener {

    void onFailedToPreRollAd();

    void onStartPlayVideo();
}
