// Stand-in for the HyprMX SDK's web view client: passes the page's events to its listener.
package com.hyprmx.android.sdk.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HyprMXWebViewClient extends WebViewClient {
    private final HyprMXWebViewClientListener listener;

    public HyprMXWebViewClient(HyprMXWebViewClientListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        listener.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return listener.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        listener.onWebViewClientPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        listener.onWebViewClientReceivedError(view, errorCode, description, failingUrl);
    }

    public interface HyprMXWebViewClientListener {
        void onWebViewClientPageFinished(WebView webView, String url);

        void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl);

        boolean shouldOverrideUrlLoading(WebView webView, String url);

        void onPageStarted(WebView webView, String url, Bitmap favicon);
    }
}
