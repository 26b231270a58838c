package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the backend's settings say of one ad source.
 */
public final class AdInfo {
    private final JSONObject json;

    AdInfo(JSONObject json) {
        this.json = json;
    }

    /** Whether the source is enabled at all. */
    boolean isEnabled() {
        return json.optBoolean("enabled", true);
    }

    /** True where the source is switched off for this user. */
    public boolean isDisabledFor(String userId) {
        JSONArray users = json.optJSONArray("disabledUsers");
        for (int i = 0; users != null && i < users.length(); i++) {
            if (users.optString(i).equals(userId)) {
                return true;
            }
        }
        return false;
    }
}
