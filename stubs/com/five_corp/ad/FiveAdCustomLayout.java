// Stand-in for the FiveAd SDK's custom-layout ad: loads for its slot, then plays and closes, telling its listener.
package com.five_corp.ad;

public class FiveAdCustomLayout implements FiveAdInterface {
    private final String slotId;
    private FiveAdListener listener;

    public FiveAdCustomLayout(String slotId) {
        this.slotId = slotId;
    }

    /**
     * Answers at once, in this call; the real SDK answers later.
     */
    public void loadAdAsync() {
        if (slotId == null || slotId.isEmpty()) {
            listener.onFiveAdError(this, FiveAdListener.ErrorCode.BAD_SLOT_ID);
        } else {
            listener.onFiveAdLoad(this);
        }
    }

    public void show() {
        listener.onFiveAdStart(this);
        listener.onFiveAdViewThrough(this);
        listener.onFiveAdClose(this);
    }

    public String getAdvertiserName() {
        return null;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public String getFiveAdTag() {
        return null;
    }

    @Override
    public String getAdParameter() {
        return null;
    }

    @Override
    public CreativeType getCreativeType() {
        return null;
    }

    @Override
    public FiveAdListener getListener() {
        return listener;
    }

    @Override
    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }
}
