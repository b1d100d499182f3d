package com.velvozo.ad.Listener;

/** Told when the user closes a full-screen ad. */
public interface AdInterstitialListener {

    void onCloseFullAd();
}
