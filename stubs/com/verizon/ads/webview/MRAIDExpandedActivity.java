// Stand-in for the Verizon Ads SDK's MRAIDExpandedActivity: only its class is named by the bridge.
package com.verizon.ads.webview;

public class MRAIDExpandedActivity {
}
