/*
 * When playback ends, it clears AdView.running so the progress tracker's loop stops, and it
 * reports event 5 for the video's vTrack.
 */
package com.velvozo.ad;

import android.media.MediaPlayer;

class VideoCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
  final AdResultHandler resultHandler;
  final String vTrack;

  VideoCompletionListener(final AdResultHandler resultHandler, final String vTrack) {
    this.resultHandler = resultHandler;
    this.vTrack = vTrack;
  }

  public void onCompletion(final MediaPlayer mp) {
    resultHandler.adView.running = false;
    resultHandler.adView.feebackVideo(vTrack, 5);
  }
}
