// Stand-in for the Facebook Audience Network SDK's NativeAdView (named by class only).
package com.facebook.ads;

public class NativeAdView {
}
