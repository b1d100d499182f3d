/*
 * On tap, reports the action through AdView.feebackAction and then opens item.actionText with an
 * ACTION_VIEW intent.
 */
package com.velvozo.ad;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ActionPageClickListener implements View.OnClickListener {


    final WebServiceDO.ItemDO item;
    final AdView adView;

    ActionPageClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
       // Reporting comes first, so the call is made even if startActivity throws
       // ActivityNotFoundException and nothing opens.
       adView.feebackAction(item.impTarck, item.bannerCode);
        Intent logUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.actionText));
        try {
            adView.getContext().startActivity(logUrlIntent);
        } catch (ActivityNotFoundException e) {
            // No app can open this action; ignore the tap.
        }
    }
}
