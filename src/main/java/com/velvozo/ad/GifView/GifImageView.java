package com.velvozo.ad.GifView;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

/**
 * An ImageView that plays a GIF given as bytes: a thread decodes the frames (Glide's gifdecoder)
 * and shows each for its delay, as often as the GIF says, until the view leaves its window.
 */
public class GifImageView extends ImageView {

    /** Sees each decoded frame and returns the bitmap to show. */
    public interface OnFrameAvailable {
        Bitmap onFrameAvailable(Bitmap bitmap);
    }

    /** Told on the main thread when the animation has stopped. */
    public interface OnAnimationStop {
        void onAnimationStop();
    }

    final Handler uiHandler = new Handler(Looper.getMainLooper());
    GifDecoder gifDecoder;
    OnFrameAvailable frameCallback;
    OnAnimationStop animationStopCallback;
    volatile boolean animating;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBytes(byte[] bytes) {
        gifDecoder = new StandardGifDecoder(new GifBitmapProvider());
        if (bytes != null) {
            gifDecoder.read(bytes);
        }
    }

    /** Starts playing the frames given to setBytes, if they are a GIF and it is not playing yet. */
    public void startAnimation() {
        if (animating || gifDecoder == null || gifDecoder.getFrameCount() == 0) {
            return;
        }
        animating = true;
        new Thread(new GifAnimationTask(this, gifDecoder)).start();
    }

    public void setOnFrameAvailable(OnFrameAvailable frameCallback) {
        this.frameCallback = frameCallback;
    }

    public void setOnAnimationStop(OnAnimationStop animationStopCallback) {
        this.animationStopCallback = animationStopCallback;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animating = false;
    }
}
