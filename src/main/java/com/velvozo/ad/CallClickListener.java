/*
 * On tap, reports the action and opens the dialer with "tel:" plus actionText. ACTION_DIAL only
 * prefills the number and does not place the call.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CallClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    CallClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
       adView.feebackAction(item.impTarck, item.bannerCode);
        Intent dialerIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + item.actionText));
        adView.getContext().startActivity(dialerIntent);
    }
}
