/*
 * Moves the dialog's web view back one page in its history. wvDialog must be non-null when tapped.
 */
package com.velvozo.ad;

import android.view.View;

class GoBackClickListener implements View.OnClickListener {

    final AdView adView;

    GoBackClickListener(final AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        adView.wvDialog.goBack();
    }
}
