/*
 * Click handler on the update dialog's cancel button. It only dismisses the dialog, so the
 * installed version stays and no market page opens.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

class UpdateCancelListener implements View.OnClickListener {
    private final Dialog dialog;
    final FortuneMainActivity activity;

    UpdateCancelListener(FortuneMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
