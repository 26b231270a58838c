// Stand-in for the MoPub SDK's native video custom event (its nested ad type, only named by the bridge).
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {
    public static class MoPubVideoNativeAd {
    }
}
