/*
 * Click handler that reloads the page in AdView.wvDialog, which must be non-null at the moment of
 * the click.
 */
package com.velvozo.ad;

import android.view.View;

class ReloadDialogClickListener implements View.OnClickListener {
  final AdView adView;

  ReloadDialogClickListener(final AdView adView) {
    this.adView = adView;
  }

  @Override
  public void onClick(final View v) {
    adView.wvDialog.reload();
  }
}
