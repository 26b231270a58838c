// Stand-in for the newer HyprMX SDK's controller: its placement controller.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.PlacementController;

public class HyprMXController {
    private PlacementController placementController;

    public PlacementController getPlacementController() {
        return placementController;
    }
}
