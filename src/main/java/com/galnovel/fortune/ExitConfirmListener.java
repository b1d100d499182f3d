/*
 * Click handler on the exit dialog's confirm button. It leaves through
 * FortuneMainActivity.exitApp, as the rate-us dialog's exit buttons also do.
 */
package com.galnovel.fortune;

import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
    final FortuneMainActivity activity;

    ExitConfirmListener(FortuneMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.exitApp();
    }
}
