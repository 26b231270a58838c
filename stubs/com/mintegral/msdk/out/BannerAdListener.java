// Stand-in for the Mintegral SDK's BannerAdListener: only its class is named by the bridge.
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
