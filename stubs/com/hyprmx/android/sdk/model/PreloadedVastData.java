// Stand-in for the newer HyprMX SDK's preloaded VAST data: its parameters.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {
    private JSONObject parameters;

    public JSONObject getParameters() {
        return parameters;
    }
}
