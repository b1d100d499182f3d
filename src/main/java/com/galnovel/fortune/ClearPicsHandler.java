/*
 * Updates the settings screen from picture clearing messages: what 0 advances the progress label
 * and bar, 1 dismisses the clear dialog and shows the clear_pics_over toast, 2 shows the clear
 * dialog, and 3 shows the clear_pics_already toast. Every change goes through fields of the shared
 * SettingActivity, and the handler runs on the looper of the thread that constructs it.
 */
package com.galnovel.fortune;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.galnovel.psychological.R;

class ClearPicsHandler extends Handler {
    final SettingActivity activity;

    ClearPicsHandler(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (this.activity.countText != null) {
                    // The label is written before the pre-increment below, so it shows progress as
                    // it stood when the message arrived while the bar gets the increased value;
                    // e.g. progress 3 of 10 shows "3/10" and sets the bar to 4.
                    this.activity.countText.setText(this.activity.progress + "/" + this.activity.total);
                }
                this.activity.progressBar.setProgress(++this.activity.progress);
                return;
            case 1:
                // When clearDialog is null, messages 1 and 2 skip it; message 1 still shows its
                // toast.
                if (this.activity.clearDialog != null) {
                    this.activity.clearDialog.dismiss();
                }
                Toast msgToast = Toast.makeText(this.activity, R.string.clear_pics_over, Toast.LENGTH_SHORT);
                msgToast.setGravity(Gravity.CENTER_VERTICAL, 1, 1);
                msgToast.show();
                return;
            case 2:
                if (this.activity.clearDialog != null) {
                    this.activity.clearDialog.show();
                    return;
                }
                return;
            case 3:
                Toast msgToast2 = Toast.makeText(this.activity, R.string.clear_pics_already, Toast.LENGTH_SHORT);
                msgToast2.setGravity(Gravity.CENTER_VERTICAL, 1, 1);
                msgToast2.show();
                return;
            default:
                return;
        }
    }
}
