/*
 * Receives the GIF view's animation-stop callback and does nothing with it, so a stop leaves
 * AdView unchanged.
 */
package com.velvozo.ad;

import com.velvozo.ad.GifView.GifImageView;

class GifAnimationStopListener implements GifImageView.OnAnimationStop {
  final AdView adView;

  GifAnimationStopListener(final AdView adView) {
    this.adView = adView;
  }

  @Override
  public void onAnimationStop() {
  }
}
