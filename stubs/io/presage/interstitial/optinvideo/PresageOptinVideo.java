// Stand-in for the Presage SDK's opt-in (rewarded) video ad: load() makes it available, show() plays it, rewards, closes.
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;

public class PresageOptinVideo {
    private PresageOptinVideoCallback callback;
    private boolean loaded;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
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
        callback.onAdRewarded(new RewardItem());
        callback.onAdClosed();
    }
}
