// Stand-in for the Flurry SDK's banner ad: its ad space and listener.
package com.flurry.android.ads;

public class FlurryAdBanner {
    private final String adSpace;
    private FlurryAdBannerListener listener;

    public FlurryAdBanner(String adSpace) {
        this.adSpace = adSpace;
    }

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }
}
