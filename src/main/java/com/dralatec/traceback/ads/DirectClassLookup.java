package com.dralatec.traceback.ads;

/**
 * Whether class lookups go straight to the bridge's own class table.
 */
final class DirectClassLookup {
    /**
     * False until something in the package sets it.
     */
    static boolean enabled;

    static boolean isEnabled() {
        return enabled;
    }
}
