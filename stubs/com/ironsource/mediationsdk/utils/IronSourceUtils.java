// Stand-in for the IronSource SDK's utilities: only its version.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        // Fixed here; IronSource returns the running SDK's version.
        return "1.0";
    }
}
