/*
 * Closes the submit confirmation dialog and leaves the answers unsubmitted.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

class QiZhiCancelListener implements View.OnClickListener {
    private final Dialog dialog;
    final QiZhiSubmitListener parent;

    QiZhiCancelListener(QiZhiSubmitListener listener, Dialog dialog) {
        this.parent = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
