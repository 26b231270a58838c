// Stand-in for the IronSource SDK's mediation object: its app key, and an interstitial that loads and shows.
package com.ironsource.mediationsdk;

import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceObject {
    private static final IronSourceObject INSTANCE = new IronSourceObject();
    private String appKey;
    private InterstitialListener interstitialListener;

    public static IronSourceObject getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK with the app's key; a missing key leaves it uninitialised. */
    public void init(String appKey) {
        this.appKey = appKey == null || appKey.isEmpty() ? null : appKey;
    }

    /** No mediated network's adapter is loaded here. */
    public AbstractAdapter getExistingAdapter(String providerName) {
        return null;
    }

    public String getIronSourceAppKey() {
        return appKey;
    }

    /** No advertising id can be had here. */
    public String getAdvertiserId(Context context) {
        return null;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.interstitialListener = listener;
    }

    /** Loads an interstitial; it fails while the SDK isn't initialised. */
    public void loadInterstitial() {
        if (appKey == null) {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
            return;
        }
        // Fires at once on the caller's thread; IronSource reports readiness asynchronously, after
        // a network load.
        interstitialListener.onInterstitialAdReady();
    }

    /** Shows the loaded interstitial until the user closes it. */
    public void showInterstitial() {
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }
}
