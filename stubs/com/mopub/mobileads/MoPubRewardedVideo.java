// Stand-in for the MoPub SDK's MoPubRewardedVideo (only named by the bridge).
package com.mopub.mobileads;

public class MoPubRewardedVideo {
}
