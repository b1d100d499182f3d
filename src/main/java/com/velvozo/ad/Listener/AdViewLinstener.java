package com.velvozo.ad.Listener;

/** Told by AdView whether a requested banner or full-screen ad could be shown. */
public interface AdViewLinstener {

    void setOnAdViewLoadSuccessResult();

    void setOnAdViewLoadFailResult();
}
