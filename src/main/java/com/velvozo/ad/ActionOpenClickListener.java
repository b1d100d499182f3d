/*
 * Reports a tap on an ad action for its item, then opens item.actionText in whatever app handles
 * it through an ACTION_VIEW intent.
 */
package com.velvozo.ad;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ActionOpenClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    ActionOpenClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
       // Feedback goes out before the intent starts, so the tap is reported even when no app can
       // open the link and the catch below swallows the failure.
       adView.feebackAction(item.impTarck, item.bannerCode);
        Intent callIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(item.actionText));
        try {
            adView.getContext().startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            // No app can open this action; ignore the tap.
        }
    }
}
