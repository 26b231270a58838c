// Stand-in for the Verizon Ads SDK's WebViewActivity: only its class is named by the bridge.
package com.verizon.ads.interstitialwebadapter;

public class WebViewActivity {
}
