/*
 * Receives downloaded GIF bytes through GifDataDownloader's onPostExecute, loads them into the
 * target GifImageView and starts its animation.
 */
package com.velvozo.ad;

import com.velvozo.ad.GifView.GifDataDownloader;
import com.velvozo.ad.GifView.GifImageView;

class GifDownloadTask extends GifDataDownloader {

    final AdView adView;
    final GifImageView gifView;

    GifDownloadTask(final AdView adView, GifImageView gifView) {
        this.adView = adView;
        this.gifView = gifView;
    }

    @Override
    protected void onPostExecute(byte[] result) {
        playGif(result);
    }

    /**
     * The bytes are handed to the view before startAnimation, so the animation runs on the new
     * data.
     */
    protected void playGif(byte[] result) {
        gifView.setBytes(result);
        gifView.startAnimation();
    }
}
