package com.dralatec.keeva;

/**
 * Settings shared by every {@link Keeva} store.
 */
public final class KeevaConfig {
    /**
     * Read on every query, put and remove. When true, keys and values go to logcat as plain text.
     */
    public static boolean logDebug = false;
}
