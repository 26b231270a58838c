// Stand-in for the MoPub SDK's MoPubVideoNativeAdRenderer (only named by the bridge).
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer {
}
