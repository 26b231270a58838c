// Stand-in for the MoPub SDK's HtmlBannerWebView (only named by the bridge).
package com.mopub.mobileads;

public class HtmlBannerWebView {
}
