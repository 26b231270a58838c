// Stand-in for the Facebook Audience Network SDK's native ad base (named by class only).
package com.facebook.ads;

public abstract class NativeAdBase {
}
