/*
 * On tap, reports the action, then builds a Facebook sharer link for actionText. It shows the link
 * in the in-app web view when bannerUrlType is "in" or in an external viewer when it is "out". Any
 * other value, or null, opens nothing.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.text.MessageFormat;

class ShareClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    ShareClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adView.feebackAction(item.impTarck, item.bannerCode);
        if (item.bannerUrlType != null && item.bannerUrlType.equals("in")) {
            // actionText is URL encoded before MessageFormat inserts it into {0}.
            adView.showInAppWebview(MessageFormat.format("https://www.facebook.com/sharer/sharer.php?u={0}&t=1234", Uri.encode(item.actionText)));
        } else if (item.bannerUrlType != null && item.bannerUrlType.equals("out")) {
            // This is the same link as the in-app branch. For example, actionText "a b" becomes
            // u=a%20b. The pattern has no apostrophes, so MessageFormat substitutes only {0}.
            Intent shareUrlIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(MessageFormat.format("https://www.facebook.com/sharer/sharer.php?u={0}&t=1234", Uri.encode(item.actionText))));
            adView.getContext().startActivity(shareUrlIntent);
        }
    }
}
