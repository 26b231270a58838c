// Stand-in for the MoPub SDK's MoPubReward (only named by the bridge).
package com.mopub.common;

public class MoPubReward {
}
