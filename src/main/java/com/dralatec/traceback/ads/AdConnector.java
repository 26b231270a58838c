package com.dralatec.traceback.ads;

/**
 * A connector of one ad source: what its trace config says of it, and its start and end.
 */
public interface AdConnector {
    String getName();

    String getVersion();

    String getType();

    String getMinVersion();

    String getMaxVersion();

    /** The oldest version of this SDK that the connector works with, or null. */
    String getAllowedPrefix();

    String getDisplayName();

    String getSdkVersion();

    void load();

    void shutdown();
}
