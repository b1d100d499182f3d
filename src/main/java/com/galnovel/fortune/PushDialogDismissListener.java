/*
 * After the push mode dialog closes, by an item tap or a touch outside, writes a label for
 * PusherUtils.sTuiSong into the settings row at position, saves the mode under "tuisong_key" and
 * refreshes the list. The item listeners only change sTuiSong and dismiss, so this is where each
 * choice is shown and persisted.
 */
package com.galnovel.fortune;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.galnovel.pusher.PusherUtils;

import org.cocos2dx.lib.R;

class PushDialogDismissListener implements DialogInterface.OnDismissListener {
    private final int position;
    final SettingItemClickListener parent;

    PushDialogDismissListener(SettingItemClickListener listener, int position) {
        this.parent = listener;
        this.position = position;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Modes 1 to 5 each pick a string; any other value leaves tip2 as it was but is still
        // saved below.
        if (PusherUtils.sTuiSong == 1) {
            this.parent.activity.settingItems.get(this.position).put("tip2", this.parent.activity.getResources().getString(R.string.fotune_tuisong_open));
        } else if (PusherUtils.sTuiSong == 2) {
            this.parent.activity.settingItems.get(this.position).put("tip2", this.parent.activity.getResources().getString(R.string.fotune_tuisong_nodis_tip));
        } else if (PusherUtils.sTuiSong == 3) {
            this.parent.activity.settingItems.get(this.position).put("tip2", this.parent.activity.getResources().getString(R.string.fotune_tuisong_mute));
        } else if (PusherUtils.sTuiSong == 4) {
            this.parent.activity.settingItems.get(this.position).put("tip2", this.parent.activity.getResources().getString(R.string.fotune_tuisong_vibrate));
        } else if (PusherUtils.sTuiSong == 5) {
            this.parent.activity.settingItems.get(this.position).put("tip2", this.parent.activity.getResources().getString(R.string.fotune_tuisong_close));
        }
        // commit writes synchronously on this thread, so the mode is stored before the list
        // refresh.
        PreferenceManager.getDefaultSharedPreferences(this.parent.activity).edit().putInt("tuisong_key", PusherUtils.sTuiSong).commit();
        this.parent.activity.adapter.notifyDataSetChanged();
    }
}
