/*
 * Bridge handler that casts the first call argument to an AppLovinAd and returns its size height.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinAgentBridge$1 implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> list, CallContext callContext) {
        return AppLovinAgentBridge.getSizeHeight((AppLovinAd) list.get(0));
    }
}
