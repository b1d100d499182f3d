// Stand-in for the video-ad SDK (Interactive Media Ads), which can't be had here.
package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the video-ad SDK: one step of an ad's life, handed to the event listeners. */
public class AdEvent {

    public enum AdEventType {
        LOADED, CONTENT_PAUSE_REQUESTED, STARTED, PAUSED, RESUMED, COMPLETED, CONTENT_RESUME_REQUESTED,
        ALL_ADS_COMPLETED
    }

    public interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    private final AdEventType type;

    public AdEvent(AdEventType type) {
        this.type = type;
    }

    public AdEventType getType() {
        return type;
    }
}
