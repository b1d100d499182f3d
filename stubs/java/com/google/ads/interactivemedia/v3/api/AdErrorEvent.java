// Stand-in for the video-ad SDK (Interactive Media Ads), which can't be had here.
package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the video-ad SDK: an error, handed to the error listeners on the main thread. */
public class AdErrorEvent {

    public interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }

    private final AdError error;

    public AdErrorEvent(AdError error) {
        this.error = error;
    }

    public AdError getError() {
        return error;
    }
}
