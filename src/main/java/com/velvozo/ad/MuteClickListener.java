/*
 * Forwards each tap on the mute button to preRollView.setMute and does nothing else.
 */
package com.velvozo.ad;

import android.view.View;

class MuteClickListener implements View.OnClickListener {

    final PreRollAdView preRollView;

    MuteClickListener(PreRollAdView preRollView) {
        this.preRollView = preRollView;
    }

    @Override
    public void onClick(View v) {

        preRollView.setMute();
    }
}
