// Stand-in for the Presage SDK's interstitial ad: load() makes it available, show() displays and closes it.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback callback;
    private boolean loaded;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    /**
     * Always succeeds at once, unlike Presage, which loads over the network.
     */
    public void load() {
        loaded = true;
        callback.onAdAvailable();
        callback.onAdLoaded();
    }

    public void show() {
        if (!loaded) {
            callback.onAdNotLoaded();
            return;
        }
        loaded = false;
        callback.onAdDisplayed();
        callback.onAdClosed();
    }
}
