/*
 * Receives the swiffycontainer height string returned by BannerWebViewClient's second sizing
 * script and ignores it.
 */
package com.velvozo.ad;

import android.webkit.ValueCallback;

class SwiffyScriptCallback implements ValueCallback<String> {

    final BannerWebViewClient webClient;

    SwiffyScriptCallback(BannerWebViewClient webClient) {

        this.webClient=webClient;
    }

    @Override
    public void onReceiveValue(String s) {

    }
}
