/*
 * On tap, opens the GIF banner's link: bannerHtmlUrl for bannerType 7, bannerUrl otherwise. The
 * in-app web view is used when bannerUrlType is "1" and an external viewer when it is "2".
 * Tracking, action feedback and Eland feedback code 2 follow in every case where no exception
 * occurs.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class GifBannerClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    GifBannerClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Type 7 with a null bannerHtmlUrl, or any bannerUrlType other than "1" or "2", opens
        // nothing, but the three feedback calls below still run.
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
        adView.feebackAction(item.impTarck, item.bannerCode);
        adView.feebackEland(item, 2);
    }
}
