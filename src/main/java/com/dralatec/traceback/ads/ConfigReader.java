package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The live events log's config: the event field behind each part of a row ("title", "message", "kind", "time"),
 * and the fields an event must carry to be listed ("required").
 */
final class ConfigReader {
    private final JSONObject config;

    ConfigReader(JSONObject config) {
        // A null config counts as empty, so every part reads as unnamed.
        this.config = config != null ? config : new JSONObject();
    }

    /** The event field named for the part, or null where the config names none. */
    String field(String part) {
        return config.optString(part, null);
    }

    /**
     * Null where "required" is missing or not an array.
     */
    JSONArray required() {
        return config.optJSONArray("required");
    }
}
