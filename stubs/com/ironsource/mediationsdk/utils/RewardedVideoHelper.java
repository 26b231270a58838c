// Stand-in for the IronSource SDK's rewarded-video helper: its placement name (none is configured here).
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    public String getPlacementName() {
        return null;
    }
}
