/*
 * Close-button handler for type 5 full ads. It notifies the interstitial listener, when one is
 * set, and then dismisses AdView.customDialog.
 */
package com.velvozo.ad;

import android.view.View;

class FullAdCloseListener implements View.OnClickListener {
  final AdResultHandler resultHandler;

  FullAdCloseListener(final AdResultHandler resultHandler) {
    this.resultHandler = resultHandler;
  }

  public void onClick(final View v) {
	  if(resultHandler.adView.mAdInterstitialListener != null)
	  {
		  resultHandler.adView.mAdInterstitialListener.onCloseFullAd();
	  }

    resultHandler.adView.customDialog.dismiss();

  }
}
