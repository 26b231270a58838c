// Stand-in for the AdColony SDK's zone: a place in the app that shows ads, plain (not rewarded) here.
package com.adcolony.sdk;

public class AdColonyZone {
    private final String zoneId;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean isRewarded() {
        // Always false here, where a real zone reports how it is configured.
        return false;
    }

    public int getZoneType() {
        return 0;
    }
}
