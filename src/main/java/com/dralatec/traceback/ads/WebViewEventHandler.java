package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Hands a window view's calls to its listener connector as requests named after the callback.
 */
final class WebViewEventHandler extends JsCallbackHandler {
    private final AdListenerConnector owner;
    private final boolean synchronous;

    WebViewEventHandler(AdListenerConnector owner, boolean synchronous) {
        this.owner = owner;
        this.synchronous = synchronous;
    }

    /**
     * Each call becomes an "onCall" request whose arguments are the JSON and the view, in that
     * order. Whether it is handled synchronously is fixed at construction.
     */
    @Override
    public void onCall(JSONObject json, View view) {
        owner.handleAdRequest("onCall", synchronous, false, Arrays.<Object>asList(json, view));
    }
}
