package com.velvozo.ad;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The SDK's own button pictures, drawn when asked: a plain disc each, in a colour of its own, with
 * its word in white.
 */
public class AdImage {

    static final int SIZE = 96;

    /** The ad network's mark, shown in a banner's corner. */
    public static Bitmap mfLogo() {
        return draw(0xff1565c0, "AD");
    }

    /** Closes the in-app web page. */
    public static Bitmap close() {
        return draw(0xffc62828, "Close");
    }

    public static Bitmap previous() {
        return draw(0xff455a64, "Back");
    }

    public static Bitmap next() {
        return draw(0xff455a64, "Next");
    }

    public static Bitmap reload() {
        return draw(0xff2e7d32, "Reload");
    }

    /** Closes a full-screen ad. */
    public static Bitmap dialogClose() {
        return draw(0xffb71c1c, "X");
    }

    /** Shown while the pre-roll ad's sound is off. */
    public static Bitmap mute() {
        return draw(0xff616161, "Muted");
    }

    /** Shown while the pre-roll ad's sound is on. */
    public static Bitmap Unmute() {
        return draw(0xff00897b, "Sound");
    }

    static Bitmap draw(int color, String word) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(word.length() > 2 ? SIZE / 4.5f : SIZE / 2.5f);
        canvas.drawText(word, SIZE / 2f, SIZE / 2f + paint.getTextSize() / 3, paint);
        return bitmap;
    }
}
