/*
 * Answers the confirm dialog shown before turning YunShi push off: confirming calls toggleYunShi
 * with the settings row position, and cancelling leaves the setting unchanged.
 */
package com.galnovel.fortune;

import com.galnovel.publicutils.PublicDialogListener;

class YunShiCloseConfirmListener implements PublicDialogListener {

    private final int position;
    final SettingItemClickListener parent;

    YunShiCloseConfirmListener(SettingItemClickListener listener, int position) {
        this.parent = listener;
        this.position = position;
    }

    @Override
    public void confirmAction() {
        this.parent.activity.toggleYunShi(this.position);
    }

    @Override
    public void cancelAction() {
    }
}
