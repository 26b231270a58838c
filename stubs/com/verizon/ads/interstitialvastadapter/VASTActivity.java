// Stand-in for the Verizon Ads SDK's VASTActivity: only its class is named by the bridge.
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity {
}
