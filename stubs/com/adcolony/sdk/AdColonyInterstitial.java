// Stand-in for the AdColony SDK's loaded interstitial ad: showing it opens it, then closes it.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;
    private AdColonyInterstitialListener listener;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    /** Shows the ad: the listener hears it open, then close. */
    public boolean show() {
        // The ad opens and closes at once here, where a real ad closes when the user dismisses it.
        listener.onOpened(this);
        listener.onClosed(this);
        return true;
    }
}
