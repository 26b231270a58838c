// Stand-in for the Facebook Audience Network SDK's interstitial ad: takes its listener.
package com.facebook.ads;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
