/*
 * Moves the dialog's web view forward one page in its history. wvDialog must be non-null when this
 * runs.
 */
package com.velvozo.ad;

import android.view.View;

class GoForwardClickListener implements View.OnClickListener {

    final AdView adView;

    GoForwardClickListener(final AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        adView.wvDialog.goForward();
    }
}
