// Stand-in for the Amazon Mobile Ads SDK's modeless interstitial ad.
package com.amazon.device.ads;

public class ModelessInterstitialAd {
}
