// Stand-in for the Facebook Audience Network SDK's NativeAd (named by class only).
package com.facebook.ads;

public class NativeAd extends NativeAdBase {
}
