/*
 * Runs one background job behind a modal progress dialog and routes the outcome on the UI thread.
 * onPreExecute shows the dialog, the subclass computes a Result in doInBackground, and
 * onPostExecute closes the dialog and either passes a non-null result to doStuffWithResult or
 * shows the error toast. A cancel from the dialog, or a progress publish from the background,
 * cancels the task, and onCancelled then shows the same toast. The context and both string
 * resource ids are fixed at construction.
 */
package com.galnovel.fortune.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

public abstract class LoadingDialog<Input, Result> extends AsyncTask<Input, Void, Result> {

    protected Context context;
    private ProgressDialog progressDialog;
    private int progressMessageResId;
    private int toastMessageResId;


    public LoadingDialog(Context context, int progressMessageResId, int toastMessageResId) {
        super();
        this.context = context;
        this.progressMessageResId = progressMessageResId;
        this.toastMessageResId = toastMessageResId;
    }

    /**
     * 在背景上执行的方法。不得呼叫会操作到 UI 的方法
     */
    @Override
    public abstract Result doInBackground(Input... params);

    /**
     * 背景工作被取消时呼叫这个方法
     */
    @Override
    public void onCancelled() {
        // After any cancel, whether from the dialog or from cancelWithToast, this runs instead of
        // onPostExecute, so both paths end in the same toast.
        showErrorToast();
        super.onCancelled();
    }

    /**
     * 在背景开始执行之前先启动 Loading dialog
     */
    @Override
    public void onPreExecute() {
        String msg = context.getString(progressMessageResId);
        // The dialog is indeterminate and cancelable, and its listener turns a back-press cancel
        // into cancel(true) on this task.
        progressDialog = ProgressDialog.show(context,
                "", msg, true, true, new DialogCancelListener(this));

        super.onPreExecute();
    }

    /**
     * 在背景执行之后呼叫这个方法
     */
    @Override
    public void onPostExecute(Result result) {
        super.onPostExecute(result);

        progressDialog.dismiss();

        // A null Result counts as failure, so doInBackground reports an error by returning null.
        if (result != null) {
            // 有结果就让子类去执行动作
            doStuffWithResult(result);
        } else {
            // 没有结果，跳出 Toast 告知使用者
            showErrorToast();
        }
    }

    /**
     * 显示错误讯息
     */
    protected void showErrorToast() {
        Toast toast = Toast
                .makeText(context, toastMessageResId, 2000);

        toast.setGravity(Gravity.CENTER_VERTICAL, 1, 1);
        toast.show();
    }

    /**
     * 背景执行期间发生错误时，取消背景执行的工作、取消 Progress dialog，并跳出 Toast 提示
     */
    protected void cancelWithToast(Void... values) {
        // The task is cancelled even when doInBackground has returned, so onCancelled shows the toast.
        cancel(true);
        // The dialog is closed here because a cancelled task never reaches onPostExecute, where it
        // would otherwise be dismissed.
        progressDialog.dismiss();
        super.onProgressUpdate(values);
    }


    /**
     * 在背景执行完成且有结果时呼叫这个方法，将执行完的结果传给子类执行
     */
    public abstract void doStuffWithResult(Result result);

    @Override
    protected void onProgressUpdate(Void... values) {
        // publishProgress from doInBackground is the error signal: it arrives here on the UI
        // thread and cancels the task.
        cancelWithToast(values);
    }
}
