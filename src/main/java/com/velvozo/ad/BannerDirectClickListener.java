/*
 * On tap, opens item.bannerUrl in an external viewer, then sends tracking, action feedback and
 * Eland feedback with code 2 for the item.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BannerDirectClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    BannerDirectClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent bannerUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.bannerUrl));
        // No ActivityNotFoundException is caught here, so if no app handles bannerUrl the three
        // tracking calls below are not reached.
        adView.getContext().startActivity(bannerUrlIntent);
       adView.seedTracking(item);
       adView.feebackAction(item.impTarck, item.bannerCode);
       adView.feebackEland(item, 2);
    }
}
