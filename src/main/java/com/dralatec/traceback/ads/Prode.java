package com.dralatec.traceback.ads;

/**
 * Whether class lookups go straight to the bridge's own class table.
 */
final class Prode {
    static boolean flag;

    static boolean checkFlag() {
        return flag;
    }
}
