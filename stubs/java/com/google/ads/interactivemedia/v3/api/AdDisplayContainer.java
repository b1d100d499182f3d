// Stand-in for the video-ad SDK (Interactive Media Ads), which can't be had here.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

/** Stand-in for the video-ad SDK: the view group the ad is shown in. */
public class AdDisplayContainer {

    private ViewGroup adContainer;

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
