/*
 * Forwards a cancel of the progress dialog to its LoadingDialog task, calling cancel(true) so the
 * running background work may also be interrupted.
 */
package com.galnovel.fortune.dialog;

import android.content.DialogInterface;

/**
 * Loading dialog 被取消时，同时取消背景工作。
 */
class DialogCancelListener implements DialogInterface.OnCancelListener {
    final LoadingDialog loadingDialog;

    DialogCancelListener(
            LoadingDialog dialog) {
        super();
        this.loadingDialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // cancel async task
        loadingDialog.cancel(true);
    }


}
