package com.velvozo.ad.GifView;

/** Tells the view's stop callback, on the main thread, that the animation is over. */
class GifStopNotifier implements Runnable {

    final GifImageView gifView;

    GifStopNotifier(GifImageView gifView) {
        this.gifView = gifView;
    }

    @Override
    public void run() {
        if (gifView.animationStopCallback != null) {
            gifView.animationStopCallback.onAnimationStop();
        }
    }
}
