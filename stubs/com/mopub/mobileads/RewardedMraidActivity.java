// Stand-in for the MoPub SDK's RewardedMraidActivity (only named by the bridge).
package com.mopub.mobileads;

public class RewardedMraidActivity {
}
