/*
 * On tap, reports the action, then opens a messaging app addressed to actionText through smsto:.
 * actionText2 is prefilled as the message in the sms_body extra.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SmsClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    SmsClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
       adView.feebackAction(item.impTarck, item.bannerCode);
        Uri uri = Uri.parse("smsto:" + item.actionText);
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        smsIntent.putExtra("sms_body", item.actionText2);
        adView.getContext().startActivity(smsIntent);
    }
}
