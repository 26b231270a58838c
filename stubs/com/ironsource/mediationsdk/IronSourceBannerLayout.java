// Stand-in for the IronSource SDK's banner layout: its placement name (none is configured here).
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
    public String getPlacementName() {
        return null;
    }
}
