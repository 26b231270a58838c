// Stand-in for the Verizon Ads SDK's VASAdsMRAIDWebView: only its class is named by the bridge.
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView {
}
