package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * One listener's part of a trace config.
 */
public final class Section {
    private final String configName;
    private final String name;
    private final JSONObject json;

    public Section(String configName, String name, JSONObject json) {
        this.configName = configName;
        this.name = name;
        this.json = json != null ? json : new JSONObject();
    }
}
