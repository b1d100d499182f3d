/*
 * Click handler on the update dialog's confirm button. It opens the market page through
 * PublicUtils.gotoMarketAction, the same call that rating uses.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

import com.galnovel.publicutils.ConfigBean;
import com.galnovel.publicutils.PublicUtils;

/**
 * Gets the newer version from the market.
 */
class UpdateConfirmListener implements View.OnClickListener {
    private final ConfigBean configBean;
    private final Dialog dialog;
    final FortuneMainActivity activity;

    UpdateConfirmListener(FortuneMainActivity activity, ConfigBean configBean, Dialog dialog) {
        this.activity = activity;
        this.configBean = configBean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the market opens, so it is no longer showing when the
        // user comes back.
        this.dialog.dismiss();
        PublicUtils.gotoMarketAction(this.activity);
    }
}
