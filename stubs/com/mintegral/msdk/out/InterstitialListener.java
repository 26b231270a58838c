// Stand-in for the Mintegral SDK's interstitial listener.
package com.mintegral.msdk.out;

public interface InterstitialListener {
    void onInterstitialLoadSuccess();
    void onInterstitialLoadFail(String errorMessage);
    void onInterstitialShowSuccess();
    void onInterstitialShowFail(String errorMessage);
    void onInterstitialClosed();
    void onInterstitialAdClick();
}
