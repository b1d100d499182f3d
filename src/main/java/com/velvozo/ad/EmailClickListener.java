/*
 * On tap, opens a chooser of mail apps for a mailto: URI that carries actionText as the subject
 * and actionText2 as the body.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class EmailClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    EmailClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            // URLEncoder turns spaces into +, which mailto does not read as a space, so each +
            // becomes %20. For example, "Big sale" gives subject=Big%20sale. A literal + in the
            // text is already encoded as %2B, so it survives.
            Uri uri = Uri.parse("mailto:someone@example.com" +
                    "?subject=" + URLEncoder.encode(item.actionText, "UTF-8").replace("+", "%20") +
                    "&body=" + URLEncoder.encode(item.actionText2, "UTF-8").replace("+", "%20"));
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(uri);
            adView.getContext().startActivity(Intent.createChooser(intent, "Send Email"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
