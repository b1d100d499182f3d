/*
 * Checks for an app update off the UI thread and reacts on the UI thread. checkUpdate stores the
 * UpdateInfo and starts CheckUpdateTask on a new thread, and a message with what 0 sent to handler
 * calls checkUpdateOver with the stored info. checkUpdateOver shows a dialog sized to most of the
 * screen when a new version exists. Otherwise it shows a toast, and only for a check flagged as
 * manual.
 */
package com.galnovel.fortune.extend;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovel.fortune.FortuneMainActivity;
import com.galnovel.fortune.util.Utils;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;

public class CheckUpdate {
    FortuneMainActivity activity = null;

    public CheckUpdate(FortuneMainActivity activity) {
        super();
        this.activity = activity;
    }

    //检查更新
    public void checkUpdate(UpdateInfo updateInfo) {
        // The info is stored before the thread starts so the handler later reads the same object;
        // a second call replaces it.
        this.updateInfo = updateInfo;
        new Thread(new CheckUpdateTask(this)).start();
    }

    UpdateInfo updateInfo = null;
    public UpdateInfo getSelfUpdateInfo() {
        return updateInfo;
    }

    /**
     * Built with no Looper argument, so it binds to the thread constructing CheckUpdate, and
     * checkUpdateOver runs on that thread.
     */
    Handler handler = new CheckUpdateHandler(this);



    private void showUpdateDialog(UpdateInfo updateInfo) {

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fortune_zuixintishi);


        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 7/8 of the stored screen size in each direction, and multiplying before
        // dividing keeps integer precision, e.g. width 1080 gives 7560 / 8 = 945.
        params.width = PublicUtils.screenWidth * 7/8;
        params.height = PublicUtils.screenHeight * 7 / 8;
        window.setAttributes(params);


        TextView xingongneng = (TextView) dialog.findViewById(R.id.xingongneng);
        TextView update = (TextView) dialog.findViewById(R.id.update);
        TextView notupdate = (TextView) dialog.findViewById(R.id.notupdate);


        // YUYAN 0 passes the detail text through Utils.toLong; any other value passes it through
        // Utils.toSimple.
        if (PublicUtils.YUYAN==0) {
            xingongneng.setText(Utils.toLong(updateInfo.getDetailInfo()));
        } else {
            xingongneng.setText(Utils.toSimple(updateInfo.getDetailInfo()));
        }


        update.setOnClickListener(new UpdateButtonListener(this));
        notupdate.setOnClickListener(new DismissClickListener(this, dialog));

        dialog.show();
    }


    /**
     * 检查更新完成后的处理
     */
    public void checkUpdateOver(UpdateInfo updateInfo) {
        // A null or errored result never opens the dialog; it can at most give the manual-check
        // toast.
        if (updateInfo != null && !updateInfo.isError() && updateInfo.haveNewVersion()) {
            showUpdateDialog(updateInfo);
        } else {
            //手动检查更新时才显示已经是最新
            if (updateInfo != null && updateInfo.isShouDong()) {
                Toast toast = Toast.makeText(activity
                        , R.string.yijingzuixin, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_VERTICAL, 1, 1);
                toast.show();
            }
        }
    }


}
