// Stand-in for the MoPub SDK's rewarded videos: it holds the app's rewarded video listener.
package com.mopub.mobileads;

public final class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener listener;

    private MoPubRewardedVideos() {
    }

    /**
     * Only stored here; MoPub's registers the listener so its callbacks are called.
     */
    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }
}
