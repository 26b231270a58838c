package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * The settings part of a trace config: the network SDK versions it works with ({@code minVersion},
 * {@code maxVersion}; none means any) and the oldest version of this SDK it needs ({@code sdkVersion}).
 */
public final class TraceSettings {
    private final JSONObject json;

    public TraceSettings(JSONObject json) {
        // A null config reads as empty, so every getter gives its default.
        this.json = json != null ? json : new JSONObject();
    }

    /**
     * The caller's version is the default. With no key, getMinVersion("3.2") returns "3.2", so an
     * absent bound admits that version.
     */
    String getMinVersion(String version) {
        return json.optString("minVersion", version);
    }

    String getMaxVersion(String version) {
        return json.optString("maxVersion", version);
    }

    String getSdkVersion() {
        // Null when absent means no SDK version is required.
        return json.optString("sdkVersion", null);
    }
}
