/*
 * Resets the font size from the font dialog: it writes the default into PublicUtils.wordSize,
 * updates the tip2 label of the row at position, refreshes the list and closes the dialog, whose
 * dismiss listener then applies the size.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.View;

import com.galnovel.publicutils.PublicUtils;

class FontSizeResetListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int position;
    final SettingItemClickListener parent;

    FontSizeResetListener(SettingItemClickListener listener, int position, Dialog dialog) {
        this.parent = listener;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PublicUtils.wordSize = PublicUtils.wordSizeDefault;
        // The label is the size truncated to int plus a pixel suffix, the same format the seek bar
        // listener writes.
        this.parent.activity.settingItems.get(this.position).put("tip2", (int) PublicUtils.wordSize + "像素");
        this.parent.activity.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
