/*
 * Confirms submission: the dialog is dismissed first, then submitQiZhi runs on the activity
 * reached through the QiZhiSubmitListener that built the dialog.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

class QiZhiConfirmListener implements View.OnClickListener {
    private final Dialog dialog;
    final QiZhiSubmitListener parent;

    QiZhiConfirmListener(QiZhiSubmitListener listener, Dialog dialog) {
        this.parent = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.parent.activity.submitQiZhi();
    }
}
