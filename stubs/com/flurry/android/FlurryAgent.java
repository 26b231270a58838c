// Stand-in for the Flurry SDK's agent: its release version.
package com.flurry.android;

public class FlurryAgent {
    private static final String RELEASE_VERSION = "1.0";

    public static String getReleaseVersion() {
        return RELEASE_VERSION;
    }
}
