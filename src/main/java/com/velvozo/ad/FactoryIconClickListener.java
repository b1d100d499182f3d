/*
 * Each instance is tied to one ad item and the AdView that shows it. A tap starts an ACTION_VIEW
 * intent for the item's icon URL from that view's context.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FactoryIconClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    FactoryIconClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The ad network's icon opens its page, iconUrl, outside the app.
        Intent iconUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.iconUrl));
        adView.getContext().startActivity(iconUrlIntent);
    }
}
