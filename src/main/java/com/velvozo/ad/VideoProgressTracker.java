/*
 * Polls the shared VideoView every 500 ms on its own thread and reports events 2, 3 and 4 through
 * feebackVideo as the played fraction passes 0.25, 0.5 and 0.75. It stops when running turns false
 * or the position reaches duration.
 */
package com.velvozo.ad;

class VideoProgressTracker implements Runnable {
  final VideoPreparedListener preparedListener;
  final long duration;

  VideoProgressTracker(final VideoPreparedListener preparedListener, final long duration) {
    this.preparedListener = preparedListener;
    this.duration = duration;
  }

  public void run() {
    // report each quarter of playback, starting with event 2
    double percetage = 0.25d;
    int n = 2;
    do
    {
      final long current = preparedListener.resultHandler.adView.ivVideo.getCurrentPosition();
      final double playedFraction = (double) current / (double) duration;

      // At most one event goes out per poll. With duration 20000, position 10400 sends 2 and
      // raises the threshold to 0.5, and 3 follows on the next poll.
      if (playedFraction > percetage) {
        preparedListener.resultHandler.adView.feebackVideo(preparedListener.vTrack, n);
        n++;
        percetage += 0.25d;
      }

      try {
        Thread.sleep(500);
      } catch (final InterruptedException e) {
        e.printStackTrace();
      }

    } while (preparedListener.resultHandler.adView.running
        && (preparedListener.resultHandler.adView.ivVideo.getCurrentPosition() < duration));
  }
}
