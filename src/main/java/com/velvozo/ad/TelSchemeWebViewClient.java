package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;

class TelSchemeWebViewClient extends WebViewClient {


    final AdView adView;

    TelSchemeWebViewClient(final AdView adView) {
        this.adView = adView;
    }

    @Override
    public boolean shouldOverrideUrlLoading (WebView view, String url) {
        boolean isActionUrl = false;
        // Only tel: and velvozo: links are taken over and return true. All other URLs, and
        // empty ones, return false, so the WebView loads them itself.
        if (url.length() > 0) {
            if (url.startsWith("tel:")) {
                Intent bannerUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                adView.getContext().startActivity(bannerUrlIntent);
                isActionUrl = true;
            } else if (url.startsWith("velvozo:")) {
                // Every "velvozo:" in the URL becomes "http:", and the result is URL-decoded
                // and opened as video/mp4.
                String decodeUrl = URLDecoder.decode(url.replaceAll("velvozo:", "http:"));
                Intent bannerUrlIntent = new Intent(Intent.ACTION_VIEW);
                bannerUrlIntent.setDataAndType(Uri.parse(decodeUrl), "video/mp4");
                adView.getContext().startActivity(bannerUrlIntent);
                isActionUrl = true;
            }
        }
        return isActionUrl;
    }
}
