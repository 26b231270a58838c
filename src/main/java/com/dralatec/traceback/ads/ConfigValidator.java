package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Checks an event against the fields the config requires; enabled only where the config requires some.
 */
final class ConfigValidator {
    private final ConfigReader reader;

    ConfigValidator(ConfigReader reader) {
        this.reader = reader;
    }

    boolean isEnabled() {
        // False also where "required" is there but not an array.
        return reader.required() != null;
    }

    boolean isValid(JSONObject event) {
        JSONArray required = reader.required();
        // An empty list passes every event.
        for (int i = 0; required != null && i < required.length(); i++) {
            // has is true even for a key mapped to JSON null.
            if (!event.has(required.optString(i))) {
                return false;
            }
        }
        return true;
    }
}
