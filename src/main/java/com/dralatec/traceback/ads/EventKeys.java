package com.dralatec.traceback.ads;

/**
 * Names of the SDK's event fields and events.
 */
public final class EventKeys {
    public static final String PAYLOAD = "payload";
    public static final String ARG_PREFIX = "arg";
}
