// Stand-in for the LifeStreet SDK's interstitial slot: a slot known by its tag.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    private final String slotTag;

    public InterstitialSlot(String slotTag) {
        this.slotTag = slotTag;
    }

    public String getSlotTag() {
        return slotTag;
    }
}
