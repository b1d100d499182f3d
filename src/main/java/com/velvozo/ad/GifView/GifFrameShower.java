package com.velvozo.ad.GifView;

import android.graphics.Bitmap;

/** Shows one frame of the GIF in its view, on the main thread. */
class GifFrameShower implements Runnable {

    final GifImageView gifView;
    final Bitmap frame;

    GifFrameShower(GifImageView gifView, Bitmap frame) {
        this.gifView = gifView;
        this.frame = frame;
    }

    @Override
    public void run() {
        gifView.setImageBitmap(frame);
    }
}
