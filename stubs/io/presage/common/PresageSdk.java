// Stand-in for the Presage SDK's facts about itself: its version.
package io.presage.common;

public class PresageSdk {
    /**
     * Gives a fixed string, unlike Presage, which reports its SDK version.
     */
    public static String getAdsSdkVersion() {
        return "1.0.0";
    }
}
