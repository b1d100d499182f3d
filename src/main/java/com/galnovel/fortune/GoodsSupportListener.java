/*
 * Click handler on the rate-us dialog's support button. It dismisses the dialog first, then hands
 * the activity to PublicUtils.gotoMarketAction.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

import com.galnovel.publicutils.PublicUtils;

/**
 * Rates the app in the market.
 */
class GoodsSupportListener implements View.OnClickListener {
    private final Dialog dialog;
    final FortuneMainActivity activity;

    GoodsSupportListener(FortuneMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        PublicUtils.gotoMarketAction(this.activity);
    }
}
