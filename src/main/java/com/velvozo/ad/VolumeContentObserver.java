/*
 * Observes settings changes and reports the current music-stream volume to a single static
 * listener. The listener is shared by every instance, so the last setVastListener call wins.
 */
package com.velvozo.ad;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

import com.velvozo.ad.Listener.VolumeCOListener;

public class VolumeContentObserver extends ContentObserver {

    private AudioManager audioManager;
    private static VolumeCOListener volumeCOListener;

    public VolumeContentObserver(Context c, Handler handler) {
        super(handler);
        audioManager = (AudioManager) c.
                getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Changes caused by this observer itself are ignored.
        return false;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The volume is read fresh on each change; with no listener set the value is only logged.
        int currentVolume =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volumeCOListener != null) {
            volumeCOListener.getVolume(currentVolume);
        }
        Log.d("VVV","Volume now "+currentVolume);
    }

    public static void setVastListener(VolumeCOListener listener) {
        volumeCOListener = listener;
    }
}
