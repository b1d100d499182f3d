/*
 * Wraps AdView.removeAllViews in a Runnable so the clearing can be posted and run later.
 */
package com.velvozo.ad;

class RemoveViewsRunnable implements Runnable {
  final AdView adView;

  RemoveViewsRunnable(final AdView adView) {
    this.adView = adView;
  }

  public void run() {
    // Remove the old subviews.
    this.adView.removeAllViews();
  }
}
