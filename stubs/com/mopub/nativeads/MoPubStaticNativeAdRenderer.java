// Stand-in for the MoPub SDK's MoPubStaticNativeAdRenderer (only named by the bridge).
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
}
