// Stand-in for the MoPub SDK's MoPubFullscreenActivity (only named by the bridge).
package com.mopub.mobileads;

public class MoPubFullscreenActivity {
}
