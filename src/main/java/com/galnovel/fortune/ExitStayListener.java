/*
 * Click handler on the exit dialog's stay button. A click only dismisses the dialog it was built
 * with, so the app keeps running.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

class ExitStayListener implements View.OnClickListener {
    private final Dialog dialog;
    final FortuneMainActivity activity;

    ExitStayListener(FortuneMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
