// Stand-in for the MoPub SDK's MraidVideoPlayerActivity (only named by the bridge).
package com.mopub.mobileads;

public class MraidVideoPlayerActivity {
}
