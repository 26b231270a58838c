// Stand-in for the Flurry SDK's interstitial ad: a fetch fails on an empty ad space; display runs the ad's life.
package com.flurry.android.ads;

public class FlurryAdInterstitial {
    private final String adSpace;
    private FlurryAdInterstitialListener listener;

    public FlurryAdInterstitial(String adSpace) {
        this.adSpace = adSpace;
    }

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }

    public void fetchAd() {
        if (adSpace == null || adSpace.isEmpty()) {
            listener.onError(this, FlurryAdErrorType.FETCH, 0);
        } else {
            listener.onFetched(this);
        }
    }

    /**
     * Fires even click and exit, unlike a real ad.
     */
    public void displayAd() {
        listener.onDisplay(this);
        listener.onRendered(this);
        listener.onVideoCompleted(this);
        listener.onClicked(this);
        listener.onAppExit(this);
        listener.onClose(this);
    }
}
