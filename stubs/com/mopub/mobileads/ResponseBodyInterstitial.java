// Stand-in for the MoPub SDK's ResponseBodyInterstitial (only named by the bridge).
package com.mopub.mobileads;

public class ResponseBodyInterstitial {
}
