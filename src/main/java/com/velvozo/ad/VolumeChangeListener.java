/*
 * Stores each reported volume in preRollView.currentVolume and swaps the mute button image. Volume
 * 0 shows the mute bitmap, and any other value, negative included, shows the unmuted one.
 */
package com.velvozo.ad;

import com.velvozo.ad.Listener.VolumeCOListener;

class VolumeChangeListener implements VolumeCOListener {

    final PreRollAdView preRollView;

    VolumeChangeListener(PreRollAdView preRollView) {

        this.preRollView=preRollView;
    }

    @Override
    public void getVolume(int volume) {
        preRollView.currentVolume = volume;
        if (volume!=0) {
            preRollView.imageBtn.setImageBitmap(preRollView.sUnMuteBitmap);
        } else {
            preRollView.imageBtn.setImageBitmap(preRollView.sMuteBitmap);
        }
    }
}
