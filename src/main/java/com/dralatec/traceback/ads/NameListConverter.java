package com.dralatec.traceback.ads;

import org.json.JSONArray;

/**
 * Reads a list of names from a trace config.
 */
final class NameListConverter implements JsonUtils.ListConverter<String> {
    @Override
    public String convert(JSONArray array, int index) {
        // A missing index gives null, not an empty string.
        return array.optString(index, null);
    }
}
