/*
 * On tap, reports the action, then opens a map search for actionText through a geo:0,0?q= URI.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MapClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    MapClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adView.feebackAction(item.impTarck, item.bannerCode);
        // Uri.encode escapes spaces and commas, so "Main St 5" becomes q=Main%20St%205 and the
        // whole text stays one query value.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + Uri.encode(item.actionText)));
        adView.getContext().startActivity(intent);
    }
}
