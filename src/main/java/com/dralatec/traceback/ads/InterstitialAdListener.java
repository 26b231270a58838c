package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Told of a full-screen ad's activity being presented, clicked and closed.
 */
public class InterstitialAdListener {
    public void onPresented(JSONObject json, Activity activity) {
    }

    public void onClicked(JSONObject json, Activity activity) {
    }

    public void onClosed(JSONObject json, Activity activity) {
    }
}
