/*
 * Receives the canvas height returned by the first sizing script in BannerWebViewClient and
 * discards it. The client reference is not used here.
 */
package com.velvozo.ad;

import android.webkit.ValueCallback;

class CanvasScriptCallback implements ValueCallback<String> {

    final BannerWebViewClient webClient;

    CanvasScriptCallback(BannerWebViewClient webClient){

        this.webClient=webClient;
    }

    @Override
    public void onReceiveValue(String s) {
    }
}
