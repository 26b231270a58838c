package com.dralatec.traceback;

/**
 * Gets the advertising id, or a fallback id where there is none.
 */
public interface UidReadyCallback {
    /**
     * Called back by getGAIDWithFallbackAsync with the id it found.
     */
    void onUidReady(String uid);
}
