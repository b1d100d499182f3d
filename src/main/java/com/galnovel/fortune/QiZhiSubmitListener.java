/*
 * Handles the submit button of QiZhiActivity: with no items it shows a toast and stops, otherwise
 * it opens a confirmation dialog whose two buttons get QiZhiConfirmListener and
 * QiZhiCancelListener.
 */
package com.galnovel.fortune;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;

class QiZhiSubmitListener implements View.OnClickListener {
    final QiZhiActivity activity;

    QiZhiSubmitListener(QiZhiActivity qiZhiActivity) {
        this.activity = qiZhiActivity;
    }

    @Override
    public void onClick(View v) {
        // An empty items list blocks submission, and the toast is shown instead of the dialog.
        if (this.activity.items.size() == 0) {
            Toast msgToast = Toast.makeText(this.activity, R.string.qizhi_weiwancheng, Toast.LENGTH_SHORT);
            msgToast.setGravity(Gravity.CENTER_VERTICAL, 1, 1);
            msgToast.show();
            return;
        }
        // The style comes from the cocos2dx library R, while the layout and button ids come from
        // the app's R.
        Dialog popDialog = new Dialog(this.activity, org.cocos2dx.lib.R.style.public_dialog_style);
        // It has to be requested before setContentView, or Android throws.
        popDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popDialog.setContentView(R.layout.fortune_qizhi_tijiaotip);
        popDialog.setCanceledOnTouchOutside(true);
        LayoutParams dialogLayoutParams = popDialog.getWindow().getAttributes();
        // Width is set on the window attributes before show; multiplying first keeps the fraction,
        // e.g. a 1080 pixel screen gives 945 rather than 7/8 truncating to 0.
        dialogLayoutParams.width = (PublicUtils.screenWidth * 7) / 8;
        ((TextView) popDialog.findViewById(R.id.tijiao)).setOnClickListener(new QiZhiConfirmListener(this, popDialog));
        ((TextView) popDialog.findViewById(R.id.notijiao)).setOnClickListener(new QiZhiCancelListener(this, popDialog));
        popDialog.show();
    }
}
