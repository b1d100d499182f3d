/*
 * Close button for the web view dialog. When wvDialog exists it is blanked, its client is unhooked
 * and it is paused, then customDialog is dismissed.
 */
package com.velvozo.ad;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {

    final AdView adView;

    CloseDialogClickListener(final AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        // Cleanup failures are swallowed so dismiss still runs. Unlike DialogDismissRunnable, this
        // does not destroy the web view and leaves customDialog set.
        try{
            if(adView.wvDialog != null){
                adView.wvDialog.loadUrl("about:blank");
                adView.wvDialog.setWebViewClient(null);
                adView.wvDialog.onPause();
                adView.wvDialog.stopLoading();
            }
        } catch (Exception e){}
        adView.customDialog.dismiss();
    }
}
