/*
 * When the video is prepared, it sets AdView.running to true and starts a VideoProgressTracker
 * thread with the duration read once here. The tracker keeps looping only while running stays
 * true.
 */
package com.velvozo.ad;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
  final AdResultHandler resultHandler;
  final String vTrack;

  VideoPreparedListener(final AdResultHandler resultHandler, final String vTrack) {
    this.resultHandler = resultHandler;
    this.vTrack = vTrack;
  }

  public void onPrepared(final MediaPlayer player) {
    resultHandler.adView.running = true;

    final long duration = resultHandler.adView.ivVideo.getDuration();

    new Thread(new VideoProgressTracker(this, duration)).start();
  }
}
