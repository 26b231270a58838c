// Stand-in for the IronSource SDK's placement: its placement name (none is configured here).
package com.ironsource.mediationsdk.model;

public class Placement {
    public String getPlacementName() {
        return null;
    }
}
