// Stand-in for the MoPub SDK's native ad: its base ad, ad unit and renderer.
package com.mopub.nativeads;

public class NativeAd {
    private final BaseNativeAd baseNativeAd;
    private final String adUnitId;
    private final Object moPubAdRenderer;

    public NativeAd(BaseNativeAd baseNativeAd, String adUnitId, Object moPubAdRenderer) {
        this.baseNativeAd = baseNativeAd;
        this.adUnitId = adUnitId;
        this.moPubAdRenderer = moPubAdRenderer;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Object getMoPubAdRenderer() {
        return moPubAdRenderer;
    }
}
