/*
 * Opens the action for a tapped settings row. Rows 0 to 2 build a dialog in the same order (style
 * and no-title feature, layout, outside-touch cancel, width), then wire item listeners that change
 * shared PublicUtils or PusherUtils state and a dismiss listener that labels or applies the
 * result. Row 3 flips day and night directly, row 4 hands off to clearPics, and row 5 toggles
 * YunShi push, asking first when it is on. Every child listener reaches the activity through this
 * object's activity field.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.pusher.PusherUtils;

/**
 * Handles setting rows by position: 0 font size, 1 YUYAN mode, 2 push mode, 3 day/night, 4
 * clearPics, 5 toggleYunShi. The dismiss listeners write "tip2" back at the same index, so the
 * positions must match the order of settingItems.
 */
class SettingItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Shared with every child listener through their parent field, so they all act on the same
     * settingItems and adapter.
     */
    final SettingActivity activity;

    SettingItemClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Dialog popDialog;
        switch (position) {
            case 0:
                // Style and the OK id queding come from the cocos2dx library R; the layout and the
                // other ids come from the app's R.
                popDialog = new Dialog(this.activity, org.cocos2dx.lib.R.style.public_dialog_style);
                // FEATURE_NO_TITLE must come before setContentView. The same holds for the
                // other two dialogs.
                popDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                popDialog.setContentView(R.layout.setting_ziti);
                popDialog.setCanceledOnTouchOutside(true);
                TextView sampleView = (TextView) popDialog.findViewById(R.id.zitishili);
                TextView okButton = (TextView) popDialog.findViewById(org.cocos2dx.lib.R.id.queding);
                TextView resetButton = (TextView) popDialog.findViewById(R.id.chongzhi);
                okButton.setOnClickListener(new FontDialogOkListener(this, popDialog));
                // Reset gets the row position so it can rewrite this row's tip2 label.
                resetButton.setOnClickListener(new FontSizeResetListener(this, position, popDialog));
                // wordSize is in pixels. The label shows it truncated to int.
                sampleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PublicUtils.wordSize);
                sampleView.setText(this.activity.getResources().getString(R.string.xing) + "(" + (int) PublicUtils.wordSize + ")");
                SeekBar seekBar = (SeekBar) popDialog.findViewById(R.id.seekbar);
                // Inverse of the seek bar mapping, truncated to int; e.g. with MIN 20, DIS 10 and
                // a size of 25 the bar starts at 50.
                seekBar.setProgress((int) (((PublicUtils.wordSize - PublicUtils.wordSizeMIN) / PublicUtils.wordSizeDIS) * 100.0f));
                // A dismiss listener sees every way the dialog closes, so the size is applied
                // after OK, reset or an outside tap.
                popDialog.setOnDismissListener(new SettingDismissListener(this));
                // Attached after setProgress, so the initial position is not reported to
                // FontSizeSeekBarListener and wordSize is not recomputed on open.
                seekBar.setOnSeekBarChangeListener(new FontSizeSeekBarListener(this, sampleView, position));
                // 19/20 of the screen width, multiplied first; e.g. 1080 gives 1026. The
                // attributes are changed before show.
                popDialog.getWindow().getAttributes().width = (PublicUtils.screenWidth * 19) / 20;
                popDialog.show();
                return;
            case 1:
                popDialog = new Dialog(this.activity, org.cocos2dx.lib.R.style.public_dialog_style);
                popDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                popDialog.setContentView(R.layout.fortune_yuyan_dialog);
                popDialog.setCanceledOnTouchOutside(true);
                popDialog.getWindow().getAttributes().width = (PublicUtils.screenWidth * 19) / 20;
                LinearLayout item1 = (LinearLayout) popDialog.findViewById(R.id.item1);
                LinearLayout item2 = (LinearLayout) popDialog.findViewById(R.id.item2);
                LinearLayout item3 = (LinearLayout) popDialog.findViewById(R.id.item3);
                ImageView img1 = (ImageView) popDialog.findViewById(R.id.imageview1);
                ImageView img2 = (ImageView) popDialog.findViewById(R.id.imageview2);
                ImageView img3 = (ImageView) popDialog.findViewById(R.id.imageview3);
                // All three marks are cleared first, then only the one for the current
                // YUYAN_SHOUDONG value is set.
                img1.setBackgroundResource(R.drawable.not_checked);
                img2.setBackgroundResource(R.drawable.not_checked);
                img3.setBackgroundResource(R.drawable.not_checked);
                // Item order is -1, 1, 0, matching the values the Auto, On and Off listeners below
                // write; any other value leaves none checked.
                if (PublicUtils.YUYAN_SHOUDONG == -1) {
                    img1.setBackgroundResource(R.drawable.checked);
                } else if (PublicUtils.YUYAN_SHOUDONG == 1) {
                    img2.setBackgroundResource(R.drawable.checked);
                } else if (PublicUtils.YUYAN_SHOUDONG == 0) {
                    img3.setBackgroundResource(R.drawable.checked);
                }
                item1.setOnClickListener(new YuYanModeAutoListener(this, popDialog));
                item2.setOnClickListener(new YuYanModeOnListener(this, popDialog));
                item3.setOnClickListener(new YuYanModeOffListener(this, popDialog));
                // The item listeners only set and save the mode; this listener runs on every
                // dismissal, including a touch outside.
                popDialog.setOnDismissListener(new YuYanModeDismissListener(this, position));
                popDialog.show();
                return;
            case 2:
                popDialog = new Dialog(this.activity, org.cocos2dx.lib.R.style.public_dialog_style);
                popDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                popDialog.setContentView(R.layout.fortune_tuisong_dialog);
                popDialog.setCanceledOnTouchOutside(true);
                popDialog.getWindow().getAttributes().width = (PublicUtils.screenWidth * 19) / 20;
                LinearLayout item1b = (LinearLayout) popDialog.findViewById(R.id.item1);
                LinearLayout item2b = (LinearLayout) popDialog.findViewById(R.id.item2);
                LinearLayout item3b = (LinearLayout) popDialog.findViewById(R.id.item3);
                LinearLayout item4 = (LinearLayout) popDialog.findViewById(R.id.item4);
                LinearLayout item5 = (LinearLayout) popDialog.findViewById(R.id.item5);
                ImageView img1b = (ImageView) popDialog.findViewById(R.id.imageview1);
                ImageView img2b = (ImageView) popDialog.findViewById(R.id.imageview2);
                ImageView img3b = (ImageView) popDialog.findViewById(R.id.imageview3);
                ImageView img4 = (ImageView) popDialog.findViewById(R.id.imageview4);
                ImageView img5 = (ImageView) popDialog.findViewById(R.id.imageview5);
                // Same clear-then-mark pattern, for push modes 1 to 5 in item order; a value
                // outside 1 to 5 leaves none checked.
                img1b.setBackgroundResource(R.drawable.not_checked);
                img2b.setBackgroundResource(R.drawable.not_checked);
                img3b.setBackgroundResource(R.drawable.not_checked);
                img4.setBackgroundResource(R.drawable.not_checked);
                img5.setBackgroundResource(R.drawable.not_checked);
                if (PusherUtils.sTuiSong == 1) {
                    img1b.setBackgroundResource(R.drawable.checked);
                } else if (PusherUtils.sTuiSong == 2) {
                    img2b.setBackgroundResource(R.drawable.checked);
                } else if (PusherUtils.sTuiSong == 3) {
                    img3b.setBackgroundResource(R.drawable.checked);
                } else if (PusherUtils.sTuiSong == 4) {
                    img4.setBackgroundResource(R.drawable.checked);
                } else if (PusherUtils.sTuiSong == 5) {
                    img5.setBackgroundResource(R.drawable.checked);
                }
                item1b.setOnClickListener(new PushOpenListener(this, popDialog));
                // Items 2 to 5 set modes 2 to 5; the listeners for 2 to 4 resume push when leaving
                // mode 5, and item 5 stops it.
                item2b.setOnClickListener(new PushNoDisturbListener(this, popDialog));
                item3b.setOnClickListener(new PushMuteListener(this, popDialog));
                item4.setOnClickListener(new PushVibrateListener(this, popDialog));
                item5.setOnClickListener(new PushCloseListener(this, popDialog));
                // PushDialogDismissListener labels this row from sTuiSong and saves it, whatever
                // closed the dialog.
                popDialog.setOnDismissListener(new PushDialogDismissListener(this, position));
                popDialog.show();
                return;
            case 3:
                // sReadMode 1 switches to night and stores 0; any other value switches to day and
                // stores 1. The tip becomes read_day_mode after night and read_night_mode after
                // day.
                if (PublicUtils.sReadMode == 1) {
                    this.activity.switchToNightMode();
                    this.activity.settingItems.get(position).put("tip2", this.activity.getResources().getString(R.string.read_day_mode));
                    PublicUtils.sReadMode = 0;
                } else {
                    this.activity.switchToDayMode();
                    this.activity.settingItems.get(position).put("tip2", this.activity.getResources().getString(R.string.read_night_mode));
                    PublicUtils.sReadMode = 1;
                }
                // The list is refreshed after the mode change so this row shows its new tip.
                this.activity.refreshSettings();
                this.activity.adapter.notifyDataSetChanged();
                return;
            case 4:
                this.activity.clearPics();
                return;
            case 5:
                // While YUNSHI_TUISONG is set, closing goes through a confirm dialog. Otherwise the
                // tap turns it on at once.
                if (PusherUtils.YUNSHI_TUISONG) {
                    // Confirming passes the same position, so toggleYunShi acts on this row in
                    // both branches.
                    PublicUtils.infoTipDialog(this.activity, org.cocos2dx.lib.R.string.public_tishi, R.string.fortune_yunshi_tuisong_close_tip, new YunShiCloseConfirmListener(this, position));
                    return;
                } else {
                    this.activity.toggleYunShi(position);
                    return;
                }
            default:
                return;
        }
    }
}
