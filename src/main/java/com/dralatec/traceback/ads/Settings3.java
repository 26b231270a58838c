package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * The settings part of a trace config.
 */
public final class Settings3 {
    private final JSONObject json;

    public Settings3(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }
}
