package com.velvozo.ad;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebView that remembers its chrome client, so that its page's video can leave full screen
 * (FullscreenExitRunnable hides the custom view through it).
 */
public class VideoEnabledWebView extends WebView {

    WebChromeClient videoEnabledWebChromeClient;

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        videoEnabledWebChromeClient = client;
        super.setWebChromeClient(client);
    }

    class JavascriptInterface {

        final VideoEnabledWebView videoEnabledWebView;

        JavascriptInterface(VideoEnabledWebView videoEnabledWebView) {
            this.videoEnabledWebView = videoEnabledWebView;
        }
    }
}
