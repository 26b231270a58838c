// Stand-in for the FiveAd SDK's entry point: its version and its started instance.
package com.five_corp.ad;

public class FiveAd {
    private static FiveAd singleton;

    /**
     * Always 0 here; the real SDK returns its version number.
     */
    public static int getSdkVersion() {
        return 0;
    }

    public static FiveAd getSingleton() {
        return singleton;
    }
}
