/*
 * Click listener that only dismisses the dialog it was built with; clicking it changes no other
 * state.
 */
package com.galnovel.fortune.extend;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CheckUpdate owner;
    private final Dialog dialog;

    DismissClickListener(CheckUpdate owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
