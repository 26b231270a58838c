package com.dralatec.traceback.ads;

import android.view.View;

import org.json.JSONObject;

/**
 * Told of a call from a window's view.
 */
public class JsCallbackHandler {
    public void onCall(JSONObject json, View view) {
    }
}
