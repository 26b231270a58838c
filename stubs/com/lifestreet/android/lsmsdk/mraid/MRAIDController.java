// Stand-in for the LifeStreet SDK's MRAID controller: an ad shown inline or as an interstitial.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    private final MRAIDPlacementType placementType;

    public MRAIDController(MRAIDPlacementType placementType) {
        this.placementType = placementType;
    }

    public boolean isInterstitial() {
        return placementType == MRAIDPlacementType.INTERSTITIAL;
    }

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }

    /** The third constant is named as the bridge calls it. */
    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL, MRAIDPlacementType
    }
}
