package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Which action a callback's report runs, and when. */
public final class AdRequest {
    private final JSONObject json;

    AdRequest(JSONObject json) {
        this.json = json;
    }

    public String getActionId() {
        return json.optString("action");
    }

    public boolean isSynchronous() {
        return json.optBoolean("sync");
    }

    public boolean isRepeatable() {
        return json.optBoolean("repeatable");
    }
}
