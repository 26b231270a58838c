// Stand-in for the older HyprMX SDK's entry point: the ids it was started with (none here).
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    private static final HyprMXHelper INSTANCE = new HyprMXHelper();
    private String distributorId;
    private String propertyId;

    public static HyprMXHelper getInstance() {
        return INSTANCE;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getPropertyId() {
        return propertyId;
    }
}
