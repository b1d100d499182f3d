/*
 * Sets the YUYAN mode to 0, the value the settings dialog marks on its third item. It raises
 * sIsChangedYuYan, saves the mode under "yyk" with a synchronous commit, closes the dialog and
 * shows the qiehuantishi toast.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;

class YuYanModeOffListener implements View.OnClickListener {
    private final Dialog dialog;
    final SettingItemClickListener parent;

    YuYanModeOffListener(SettingItemClickListener listener, Dialog dialog) {
        this.parent = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // State is written before the dismiss call, so the dismiss listener that runs from it
        // reads mode 0 and the saved preference already holds it.
        PublicUtils.sIsChangedYuYan = true;
        PublicUtils.YUYAN_SHOUDONG = 0;
        PreferenceManager.getDefaultSharedPreferences(this.parent.activity).edit().putInt("yyk", 0).commit();
        this.dialog.dismiss();
        Toast msgToast = Toast.makeText(this.parent.activity, R.string.qiehuantishi, Toast.LENGTH_SHORT);
        msgToast.setGravity(Gravity.CENTER_VERTICAL, 1, 1);
        msgToast.show();
    }
}
