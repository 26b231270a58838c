// Stand-in for the Mintegral SDK's MTGInterstitialActivity: only its class is named by the bridge.
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
