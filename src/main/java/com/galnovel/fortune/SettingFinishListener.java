/*
 * Closes the settings screen by finishing its activity when the bound view is clicked.
 */
package com.galnovel.fortune;

import android.view.View;

class SettingFinishListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingFinishListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
