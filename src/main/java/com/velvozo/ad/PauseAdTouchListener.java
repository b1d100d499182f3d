/*
 * Touch handler for the full-ad video. Every touch event, whether down, move or up, calls
 * AdView.pauseAd and returns true, which consumes the event.
 */
package com.velvozo.ad;

import android.view.MotionEvent;
import android.view.View;

class PauseAdTouchListener implements View.OnTouchListener {
  final AdResultHandler resultHandler;

  PauseAdTouchListener(final AdResultHandler resultHandler) {
    this.resultHandler = resultHandler;
  }

  public boolean onTouch(final View v, final MotionEvent event) {
    resultHandler.adView.pauseAd();

    return true;
  }
}
