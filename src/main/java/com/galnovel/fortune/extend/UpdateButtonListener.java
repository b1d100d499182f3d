/*
 * Click listener for the update button that passes the owner's activity to
 * PublicUtils.gotoMarketAction; nothing else happens on click.
 */
package com.galnovel.fortune.extend;

import android.view.View;

import com.galnovel.publicutils.PublicUtils;

class UpdateButtonListener implements View.OnClickListener {
    final CheckUpdate owner;
    UpdateButtonListener(CheckUpdate owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PublicUtils.gotoMarketAction(owner.activity);
    }
}
