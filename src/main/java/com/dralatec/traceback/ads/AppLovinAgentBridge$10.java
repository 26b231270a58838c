/*
 * Bridge handler that casts the first call argument to an AppLovinAd and reports whether it is a
 * video ad.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinAgentBridge$10 implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> list, CallContext callContext) {
        return AppLovinAgentBridge.isVideoAd((AppLovinAd) list.get(0));
    }
}
