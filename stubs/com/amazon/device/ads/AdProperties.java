// Stand-in for the Amazon Mobile Ads SDK's properties of a loaded ad, with its kinds of ad.
package com.amazon.device.ads;

public class AdProperties {

    public enum AdType {
        IMAGE_BANNER, MODELESS_INTERSTITIAL, INTERSTITIAL, MRAID_1, MRAID_2
    }
}
