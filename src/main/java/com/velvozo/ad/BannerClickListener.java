/*
 * Click handler for a banner. It opens item.bannerUrl in an in-app web view or in an external
 * ACTION_VIEW activity, depending on bannerUrlType, and then sends click tracking.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BannerClickListener implements View.OnClickListener {
  final AdView adView;
  final WebServiceDO.ItemDO item;

  BannerClickListener(final AdView adView, final WebServiceDO.ItemDO item) {
    this.adView = adView;
    this.item = item;
  }

@Override
public void onClick(View v) {
	
	// Any other bannerUrlType, including the empty string the parser gives for a missing key,
	// opens nothing but still sends both tracking calls.
	if(item.bannerUrlType != null && item.bannerUrlType.equals("in")){
		adView.showInAppWebview(item.bannerUrl);
	}else if (item.bannerUrlType != null && item.bannerUrlType.equals("out")){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.bannerUrl));
		adView.getContext().startActivity(intent);
	}
	
	adView.seedTracking(item);
    adView.feebackAction(item.impTarck, item.bannerCode);
}

}
