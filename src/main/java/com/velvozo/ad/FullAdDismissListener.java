/*
 * Close-button handler for type 6 full ads. It clears AdView.running, which ends the video
 * progress loop, then dismisses customDialog.
 */
package com.velvozo.ad;

import android.view.View;

class FullAdDismissListener implements View.OnClickListener {
  final AdResultHandler resultHandler;

  FullAdDismissListener(final AdResultHandler resultHandler) {
    this.resultHandler = resultHandler;
  }

  public void onClick(final View v) {
    resultHandler.adView.running = false;
    resultHandler.adView.customDialog.dismiss();

  }
}
