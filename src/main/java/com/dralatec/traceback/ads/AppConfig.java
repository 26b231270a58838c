package com.dralatec.traceback.ads;

/**
 * The SDK's own configuration: its version, the secrets its stores use, and its backend's address, which is the
 * system property {@code dralatec.backend.url} (null where it is not set: nothing is sent).
 */
public final class AppConfig {
    static final String BACKEND_PROPERTY = "dralatec.backend.url";

    public String getVersion() {
        return "1.0";
    }

    /** The name of the SDK's main store. */
    public String getSecret() {
        return "traceback";
    }

    /** How long fetched configs are kept, in milliseconds. */
    public long getCacheSettings() {
        return 24L * 60 * 60 * 1000;
    }

    /** The backend's base address, or null. */
    static String getBackend() {
        return System.getProperty(BACKEND_PROPERTY);
    }

    /** Where the events of the given device or user are sent, or null where there is no backend. */
    public String getEndpoint(String id) {
        String backend = getBackend();
        return backend == null ? null : backend + "/events/" + id;
    }
}
