package com.galnovel.fortune.extend;

import android.view.View;

/**
 * Click listener for the update button. It keeps the CheckUpdate that built the dialog.
 */
class UpdateButtonListener implements View.OnClickListener {
    final CheckUpdate owner;
    UpdateButtonListener(CheckUpdate owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
