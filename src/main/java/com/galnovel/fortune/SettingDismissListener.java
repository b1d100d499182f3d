/*
 * Applies the chosen font size when the font dialog closes, whether through OK, reset or a touch
 * outside.
 */
package com.galnovel.fortune;

import android.content.DialogInterface;

class SettingDismissListener implements DialogInterface.OnDismissListener {
    final SettingItemClickListener parent;

    SettingDismissListener(SettingItemClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.parent.activity.applyFontSize();
    }
}
