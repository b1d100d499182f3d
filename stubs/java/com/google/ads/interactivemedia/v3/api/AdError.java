// Stand-in for the video-ad SDK (Interactive Media Ads), which can't be had here.
package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the video-ad SDK: why a request or an ad failed. */
public class AdError extends Exception {

    public AdError(String message) {
        super(message);
    }
}
