// Stand-in for the Facebook Audience Network SDK's NativeBannerAd (named by class only).
package com.facebook.ads;

public class NativeBannerAd extends NativeAdBase {
}
