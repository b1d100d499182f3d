/*
 * Handles a tap on a URL action by reporting it for the item and opening item.actionText in an app
 * that can view it.
 */
package com.velvozo.ad;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ActionUrlClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    ActionUrlClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The feedback call precedes startActivity, so a missing handler app only loses the
        // opening and not the report.
        adView.feebackAction(item.impTarck, item.bannerCode);
        Intent actionUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.actionText));
        try {
            adView.getContext().startActivity(actionUrlIntent);
        } catch (ActivityNotFoundException e) {
            // No app can open this action; ignore the tap.
        }
    }
}
