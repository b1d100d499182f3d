/*
 * Web view client for HTML banners. Every link the page tries to load is sent to an external
 * ACTION_VIEW intent, and the banner view stays on its page. When a page finishes, two scripts
 * size the elements with ids canvas and swiffycontainer to the AdView's iwidth by iheight in
 * pixels.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class BannerWebViewClient extends WebViewClient {


    final WebServiceDO.ItemDO item;
    final AdView adView;

    BannerWebViewClient(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String urlString) {
        // Both branches build the same intent, so bannerType does not change the outcome here.
        if (item.bannerType == 7) {
            Intent bannerUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            adView.getContext().startActivity(bannerUrlIntent);
        } else {
            Intent bannerUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            adView.getContext().startActivity(bannerUrlIntent);
        }
        // Returning true tells the WebView the load is handled, so it does not navigate away from
        // the banner.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // Sizes are inserted as numbers followed by px, so iwidth 320 and iheight 50 give width
        // '320px' and height '50px'. A page with no element of that id throws at the style
        // assignment inside this script only.
        String jsString = "(function(){" +
                "var htmlCanvas = document.getElementById('canvas');" +
                "htmlCanvas.style.width='" + adView.iwidth + "px';" +
                "htmlCanvas.style.height='" + adView.iheight + "px';" +
                "return document.getElementById('canvas').height;" +
                "})();";
        view.evaluateJavascript(jsString, new CanvasScriptCallback(this));

        String jsSwiffyString = "(function(){" +
                "var htmlCanvas = document.getElementById('swiffycontainer');" +
                "htmlCanvas.style.width='" + adView.iwidth + "px';" +
                "htmlCanvas.style.height='" + adView.iheight + "px';" +
                "return htmlCanvas.style.height;" +
                "})();";
            // Each script runs as its own evaluateJavascript call, so a failure in the canvas
            // script does not stop this one. Both results go to callbacks that ignore them.
            view.evaluateJavascript(jsSwiffyString, new SwiffyScriptCallback(this));

    }
}
