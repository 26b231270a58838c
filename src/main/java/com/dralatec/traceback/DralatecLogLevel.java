package com.dralatec.traceback;

/**
 * How much the SDK logs: messages below the level set are left out.
 */
public enum DralatecLogLevel {
    /**
     * Declared from most to least verbose; the level order depends on this order.
     */
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
