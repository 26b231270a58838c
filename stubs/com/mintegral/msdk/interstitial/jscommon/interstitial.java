// Stand-in for the Mintegral SDK's interstitial: only its class is named by the bridge.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
