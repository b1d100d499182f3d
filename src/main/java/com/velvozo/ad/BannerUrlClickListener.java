/*
 * Opens the banner's URL on tap: bannerHtmlUrl for bannerType 7, bannerUrl for any other type. The
 * in-app web view is used for bannerUrlType "1" and an ACTION_VIEW intent for "2". Afterwards it
 * records tracking and Eland feedback code 2, but not feebackAction.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BannerUrlClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    BannerUrlClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // For example, bannerType 7 with bannerUrlType "2" and a null bannerHtmlUrl opens nothing,
        // yet both tracking calls still run.
        if (item.bannerType == 7) {
            if (item.bannerHtmlUrl != null && item.bannerUrlType != null && item.bannerUrlType.equals("1")) {
                adView.showInAppWebview(item.bannerHtmlUrl);
            } else if (item.bannerHtmlUrl != null && item.bannerUrlType != null && item.bannerUrlType.equals("2")) {
                Intent bannerUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.bannerHtmlUrl));
                adView.getContext().startActivity(bannerUrlIntent);
            }
        } else {
            if (item.bannerUrlType != null && item.bannerUrlType.equals("1")) {
                adView.showInAppWebview(item.bannerUrl);
            } else if (item.bannerUrlType != null && item.bannerUrlType.equals("2")) {
                Intent bannerUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.bannerUrl));
                adView.getContext().startActivity(bannerUrlIntent);
            }
        }
       adView.seedTracking(item);
       adView.feebackEland(item, 2);
    }
}
