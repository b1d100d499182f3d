/*
 * Dismiss listener on the language dialog, fixed to one settings row by position. It runs on any
 * dismissal, whether by a choice, back or a touch outside.
 */
package com.galnovel.fortune;

import android.content.DialogInterface;

/**
 * Relabels the language row with the choice made, whatever closed the dialog.
 */
class YuYanModeDismissListener implements DialogInterface.OnDismissListener {
    private final int position;
    final SettingItemClickListener parent;

    YuYanModeDismissListener(SettingItemClickListener listener, int position) {
        this.parent = listener;
        this.position = position;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // yuYanTip reads PublicUtils.YUYAN_SHOUDONG again here, so the label shows whatever value
        // the dialog left there, changed or not.
        this.parent.activity.settingItems.get(this.position).put("tip2",
                this.parent.activity.getString(SettingActivity.yuYanTip()));
        this.parent.activity.adapter.notifyDataSetChanged();
    }
}
