// Stand-in for the Mintegral SDK's MTGInterstitialVideoHandler: only its class is named by the bridge.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler {
}
