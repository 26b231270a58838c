// Stand-in for the Mintegral SDK's InteractiveAdsListener: only its class is named by the bridge.
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
}
