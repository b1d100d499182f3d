/*
 * Click handler that ends the app from the rate-us dialog; GoodsLaterListener inherits it without
 * change. exitApp runs whether or not the box is ticked.
 */
package com.galnovel.fortune;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.galnovel.publicutils.PublicUtils;

/**
 * Leaves the app from the rate-us dialog; a ticked not_tip stops that dialog for good.
 */
class GoodsExitListener implements View.OnClickListener {
    private final CheckBox checkBox;
    final FortuneMainActivity activity;

    GoodsExitListener(FortuneMainActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        if (this.checkBox.isChecked()) {
            PublicUtils.sTipGood = false;
            // commit writes synchronously, so the choice is stored before exitApp runs. The static
            // flag keeps the current process in step.
            PreferenceManager.getDefaultSharedPreferences(this.activity).edit()
                    .putBoolean("tipgood_key", false).commit();
        }
        this.activity.exitApp();
    }
}
