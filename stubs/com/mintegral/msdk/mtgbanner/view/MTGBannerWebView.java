// Stand-in for the Mintegral SDK's MTGBannerWebView: only its class is named by the bridge.
package com.mintegral.msdk.mtgbanner.view;

public class MTGBannerWebView {
}
