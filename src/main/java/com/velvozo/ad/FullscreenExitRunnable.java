/*
 * Leaves full-screen video by calling onHideCustomView on the chrome client of the web view behind
 * the JavaScript interface. Nothing happens when that client is not set.
 */
package com.velvozo.ad;

class FullscreenExitRunnable implements Runnable {

    final VideoEnabledWebView.JavascriptInterface jsInterface;

    FullscreenExitRunnable(VideoEnabledWebView.JavascriptInterface jsInterface){
        this.jsInterface=jsInterface;
    }

    public void run() {
        if(jsInterface.videoEnabledWebView.videoEnabledWebChromeClient != null) {
            jsInterface.videoEnabledWebView.videoEnabledWebChromeClient.onHideCustomView();
        }
    }
}
