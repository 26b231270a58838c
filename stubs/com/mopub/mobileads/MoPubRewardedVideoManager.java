// Stand-in for the MoPub SDK's MoPubRewardedVideoManager (only named by the bridge).
package com.mopub.mobileads;

public class MoPubRewardedVideoManager {
}
