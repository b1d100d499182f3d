package com.galnovel.fortune;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * Lets the portal's answers, which loopj hands to the main looper, arrive.
 */
public class StartAppSupport {
    public static void waitForPortal() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
