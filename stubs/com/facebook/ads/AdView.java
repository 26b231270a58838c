// Stand-in for the Facebook Audience Network SDK's banner view: loads for its placement and logs its impression, telling its listener.
package com.facebook.ads;

public class AdView implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Answers at once, in this call; the real SDK loads asynchronously.
     */
    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(this, new AdError());
            return;
        }
        listener.onAdLoaded(this);
        listener.onLoggingImpression(this);
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
