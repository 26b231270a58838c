// Stand-in for the newer HyprMX SDK's placement controller.
package com.hyprmx.android.sdk.placement;

public interface PlacementController {
}
