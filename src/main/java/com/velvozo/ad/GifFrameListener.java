/*
 * Frame callback for the GIF view. It returns the same Bitmap it is given, so every frame passes
 * through unmodified.
 */
package com.velvozo.ad;

import android.graphics.Bitmap;

import com.velvozo.ad.GifView.GifImageView;

class GifFrameListener implements GifImageView.OnFrameAvailable {
  final AdView adView;

  GifFrameListener(final AdView adView) {
    this.adView = adView;
  }

  @Override
  public Bitmap onFrameAvailable(final Bitmap bitmap) {

    return bitmap;
  }
}
