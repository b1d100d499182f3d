package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

import com.galnovel.pusher.PusherUtils;

class PushOpenListener implements View.OnClickListener {
    private final Dialog dialog;
    final SettingItemClickListener parent;

    PushOpenListener(SettingItemClickListener listener, Dialog dialog) {
        this.parent = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Coming from closed (5) restarts push before opening. From states 1 to 4 only the value
        // changes.
        if (PusherUtils.sTuiSong == 5) {
            PusherUtils.resumePush(this.parent.activity);
        }
        // Persisted by PushDialogDismissListener on dismiss.
        PusherUtils.sTuiSong = 1;
        this.dialog.dismiss();
    }
}
