// Stand-in for the MoPub SDK's custom event interstitial (its listener type only).
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
    }
}
