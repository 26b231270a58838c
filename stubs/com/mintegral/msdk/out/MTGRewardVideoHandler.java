// Stand-in for the Mintegral SDK's rewarded video handler: load() loads an ad for its unit (none without a unit id), show() plays it to the end.
package com.mintegral.msdk.out;

public class MTGRewardVideoHandler {
    private final String placementId;
    private final String unitId;
    private RewardVideoListener listener;
    private boolean loaded;

    public MTGRewardVideoHandler(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called within load(); the Mintegral SDK reports after a network request.
     */
    public void load() {
        if (unitId == null || unitId.isEmpty()) {
            listener.onVideoLoadFail("no unit id");
            return;
        }
        loaded = true;
        listener.onLoadSuccess(placementId, unitId);
        listener.onVideoLoadSuccess(placementId, unitId);
    }

    public void show(String rewardName) {
        if (!loaded) {
            listener.onShowFail("not loaded");
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.onVideoComplete(placementId, unitId);
        listener.onEndcardShow(placementId, unitId);
        listener.onAdClose(true, rewardName, 1f);
    }
}
