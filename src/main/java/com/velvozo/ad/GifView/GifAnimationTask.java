package com.velvozo.ad.GifView;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * Plays the decoder's frames on its own thread: each frame goes through the view's frame callback,
 * is shown on the main thread and stays for its delay. Stops after the GIF's loop count (never for
 * a GIF that loops forever) or when the view stops animating, then tells the view's stop callback.
 */
class GifAnimationTask implements Runnable {

    final GifImageView gifView;
    final GifDecoder gifDecoder;

    GifAnimationTask(GifImageView gifView, GifDecoder gifDecoder) {
        this.gifView = gifView;
        this.gifDecoder = gifDecoder;
    }

    @Override
    public void run() {
        int loops = gifDecoder.getTotalIterationCount();
        int frames = gifDecoder.getFrameCount();
        for (int played = 0; gifView.animating
                && (loops == GifDecoder.TOTAL_ITERATION_COUNT_FOREVER || played < loops); played++) {
            for (int i = 0; i < frames && gifView.animating; i++) {
                gifDecoder.advance();
                long delay = gifDecoder.getNextDelay();
                Bitmap frame = gifDecoder.getNextFrame();
                if (frame != null && gifView.frameCallback != null) {
                    frame = gifView.frameCallback.onFrameAvailable(frame);
                }
                if (frame != null) {
                    gifView.uiHandler.post(new GifFrameShower(gifView, frame));
                }
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    gifView.animating = false;
                }
            }
        }
        gifView.animating = false;
        gifView.uiHandler.post(new GifStopNotifier(gifView));
    }
}
