// Stand-in for the MoPub SDK's MoPubActivity (only named by the bridge).
package com.mopub.mobileads;

public class MoPubActivity {
}
