// Stand-in for the Verizon Ads SDK's VASAdsWebView: only its class is named by the bridge.
package com.verizon.ads.webview;

public class VASAdsWebView {
}
