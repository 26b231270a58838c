// Stand-in for the Amazon Mobile Ads SDK's registration: the SDK version.
package com.amazon.device.ads;

public class AdRegistration {
    public static String getVersion() {
        // Fixed here, where the real method returns the SDK's own version.
        return "5.0.0";
    }
}
