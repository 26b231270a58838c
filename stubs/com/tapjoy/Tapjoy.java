// Stand-in for the Tapjoy SDK's entry point: its version.
package com.tapjoy;

public class Tapjoy {
    /**
     * Gives a fixed string, unlike Tapjoy, which reports its own SDK version.
     */
    public static String getVersion() {
        return "1.0.0";
    }
}
