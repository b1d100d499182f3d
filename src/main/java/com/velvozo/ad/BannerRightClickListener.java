/*
 * Chooses a URL for a tap on the right area: bannerHtmlUrl when bannerType is 7, otherwise
 * rightUrl. It opens that URL in the in-app web view when bannerUrlType is "1", or externally when
 * it is "2". Tracking and action feedback run afterwards whichever branch, if any, was taken.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BannerRightClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    BannerRightClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Type 7 also requires bannerHtmlUrl to be non-null. A null bannerUrlType or a value other
        // than "1" or "2" leaves the tap with only the tracking calls below.
        if (item.bannerType == 7) {
            if (item.bannerHtmlUrl != null && item.bannerUrlType != null && item.bannerUrlType.equals("1")) {
                adView.showInAppWebview(item.bannerHtmlUrl);
            } else if (item.bannerHtmlUrl != null && item.bannerUrlType != null && item.bannerUrlType.equals("2")) {
                Intent bannerUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.bannerHtmlUrl));
                adView.getContext().startActivity(bannerUrlIntent);
            }
        } else {
            if (item.bannerUrlType != null && item.bannerUrlType.equals("1")) {
                adView.showInAppWebview(item.rightUrl);
            } else if (item.bannerUrlType != null && item.bannerUrlType.equals("2")) {
                Intent bannerUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.rightUrl));
                adView.getContext().startActivity(bannerUrlIntent);
            }
        }
       adView.seedTracking(item);
       adView.feebackAction(item.impTarck, item.bannerCode);
    }
}
