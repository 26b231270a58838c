// Stand-in for the AppLovin SDK's entry point: its version, none for the stand-in.
package com.applovin.sdk;

public final class AppLovinSdk {
    /**
     * The real SDK gives its version string here; this stub gives null.
     */
    public static final String VERSION = null;
}
