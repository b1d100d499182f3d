package com.velvozo.ad.GifView;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;

/** Gives the GIF decoder new bitmaps and arrays; shown frames are left to the garbage collector. */
class GifBitmapProvider implements GifDecoder.BitmapProvider {

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
    }

    @Override
    public byte[] obtainByteArray(int size) {
        return new byte[size];
    }

    @Override
    public void release(byte[] bytes) {
    }

    @Override
    public int[] obtainIntArray(int size) {
        return new int[size];
    }

    @Override
    public void release(int[] array) {
    }
}
