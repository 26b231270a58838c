// Stand-in for the Flurry SDK's native ad: its ad space, kind, assets and listener.
package com.flurry.android.ads;

import java.util.List;

public class FlurryAdNative {
    private final String adSpace;
    private final boolean videoAd;
    private final List<FlurryAdNativeAsset> assets;
    private FlurryAdNativeListener listener;

    public FlurryAdNative(String adSpace, boolean videoAd, List<FlurryAdNativeAsset> assets) {
        this.adSpace = adSpace;
        this.videoAd = videoAd;
        this.assets = assets;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assets;
    }
}
