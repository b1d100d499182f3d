/*
 * Click handler on the splash ad's skip view. It calls enterMain at once, without waiting for the
 * countdown to reach 0.
 */
package com.galnovel.fortune;

import android.view.View;

/**
 * Skips the splash ad's countdown.
 */
class AdSkipListener implements View.OnClickListener {
    final FortuneWelcomeActivity activity;

    AdSkipListener(FortuneWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.enterMain();
    }
}
