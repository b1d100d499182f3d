/*
 * Selects push mode 2, first resuming push if the previous mode was 5; labeling and saving happen
 * in the dialog's dismiss listener.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

import com.galnovel.pusher.PusherUtils;

class PushNoDisturbListener implements View.OnClickListener {
    private final Dialog dialog;
    final SettingItemClickListener parent;

    PushNoDisturbListener(SettingItemClickListener listener, Dialog dialog) {
        this.parent = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (PusherUtils.sTuiSong == 5) {
            PusherUtils.resumePush(this.parent.activity);
        }
        PusherUtils.sTuiSong = 2;
        this.dialog.dismiss();
    }
}
