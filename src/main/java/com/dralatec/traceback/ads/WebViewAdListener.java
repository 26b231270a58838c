package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * An {@link InterstitialAdListener} for ads shown in a web view: the web view's callbacks, each in a typed and an
 * untyped form.
 */
public abstract class WebViewAdListener extends InterstitialAdListener {
    /**
     * In the Object forms, webView, args and activity may be of any type, so implementations check
     * before casting.
     */
    public abstract void fireCallback(JSONObject parameters, Object webView, Object activity);

    public abstract void fireEvent(JSONObject parameters, Object webView, Object activity);

    public abstract void fireEventWithArgs(JSONObject parameters, Object webView, Object args, Object activity);

    public abstract void fireResult(JSONObject parameters, Object webView, Object activity);

    public abstract void fireResultWithArgs(JSONObject parameters, Object webView, Object args, Object activity);

    public abstract void fireError(JSONObject parameters, Object webView, Object activity);

    public abstract void fireErrorWithArgs(JSONObject parameters, Object webView, Object args, Object activity);

    public abstract void fireNotice(JSONObject parameters, Object webView, Object activity);

    /**
     * The typed forms take a WebView and an Activity; args stays an Object.
     */
    public abstract void fireNoticeInView(JSONObject parameters, WebView webView, Activity activity);

    public abstract void fireErrorInView(JSONObject parameters, WebView webView, Activity activity);

    public abstract void fireEventInView(JSONObject parameters, WebView webView, Object args, Activity activity);

    public abstract void fireResultInView(JSONObject parameters, WebView webView, Object args, Activity activity);

    public abstract void fireResultInPage(JSONObject parameters, WebView webView, Activity activity);

    public abstract void fireCallbackInView(JSONObject parameters, WebView webView, Activity activity);

    public abstract void fireErrorWithArgsInView(JSONObject parameters, WebView webView, Object args, Activity activity);

    public abstract void fireEventInPage(JSONObject parameters, WebView webView, Activity activity);
}
