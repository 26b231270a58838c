package com.dralatec.traceback.ads;

/**
 * Names of the fields of the SDK's own status and record JSON.
 */
public final class JsonKeys {
    public static final String ID = "id";
    public static final String TIMESTAMP = "timestamp";
    public static final String SDK_VERSION = "sdk_version";
    public static final String DISPLAY_TYPE = "display_type";
    public static final String CONNECTOR_TYPE = "connector_type";
    public static final String TIME = "time";
    public static final String UPDATE_EXPIRY = "update_expiry";
    public static final String EXPIRY_KEY = "expiry_key";
}
