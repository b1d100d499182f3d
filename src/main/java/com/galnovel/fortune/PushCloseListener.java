/*
 * Switches push to mode 5, the mode the dismiss listener labels as closed; stopPush runs only when
 * coming from another mode, and the dialog's dismiss listener saves the new mode.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

import com.galnovel.pusher.PusherUtils;

class PushCloseListener implements View.OnClickListener {
    private final Dialog dialog;
    final SettingItemClickListener parent;

    PushCloseListener(SettingItemClickListener listener, Dialog dialog) {
        this.parent = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (PusherUtils.sTuiSong != 5) {
            PusherUtils.stopPush(this.parent.activity);
        }
        PusherUtils.sTuiSong = 5;
        this.dialog.dismiss();
    }
}
