/*
 * Back-key handler for a dialog that holds AdView.wvDialog. It blanks and stops that web view,
 * then dismisses the dialog.
 */
package com.velvozo.ad;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogBackKeyListener implements DialogInterface.OnKeyListener {
  final AdView adView;

  DialogBackKeyListener(final AdView adView) {
    this.adView = adView;
  }

  @Override
  public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Close the dialog
      try {
        if (adView.wvDialog != null) {
          adView.wvDialog.loadUrl("about:blank");
          adView.wvDialog.setWebViewClient(null);
          adView.wvDialog.onPause();
          adView.wvDialog.stopLoading();
        }
      } catch (final Exception e) {
      }
      // This still runs if the teardown above threw, because the catch is empty.
      dialog.dismiss();
    }
    // Returning false leaves the key unhandled, so other handlers still see it. onKey runs for
    // every event with the back key code, press and release alike.
    return false;
  }
}
