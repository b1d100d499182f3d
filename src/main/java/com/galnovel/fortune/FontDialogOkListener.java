/*
 * Closes the font size dialog on OK; the size is already live in PublicUtils.wordSize, and the
 * dialog's dismiss listener applies it.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

class FontDialogOkListener implements View.OnClickListener {
    private final Dialog dialog;
    final SettingItemClickListener parent;

    FontDialogOkListener(SettingItemClickListener listener, Dialog dialog) {
        this.parent = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
