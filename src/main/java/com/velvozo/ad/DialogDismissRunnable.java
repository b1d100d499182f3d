/*
 * Tears down the dialog's web view when present, then dismisses customDialog and clears the field.
 */
package com.velvozo.ad;

class DialogDismissRunnable implements Runnable{

    final AdView adView;

    DialogDismissRunnable(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        if(adView.wvDialog != null){
            adView.wvDialog.loadUrl("about:blank");
            adView.wvDialog.setWebViewClient(null);
            adView.wvDialog.onPause();
            adView.wvDialog.stopLoading();
            // destroy comes last, after the page is blanked and loading has stopped. The view
            // cannot be reused after this.
            adView.wvDialog.destroy();

        }
        adView.customDialog.dismiss();
        // With the field null, any later use needs a new dialog.
        adView.customDialog = null;
    }
}
