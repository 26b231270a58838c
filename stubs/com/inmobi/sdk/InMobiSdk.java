// Stand-in for the InMobi SDK's entry class: only its version.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static String getVersion() {
        // Fixed here; InMobi returns the running SDK's version.
        return "1.0";
    }
}
