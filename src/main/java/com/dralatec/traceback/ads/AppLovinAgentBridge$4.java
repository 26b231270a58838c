/*
 * Bridge handler that casts the first call argument to an AppLovinAdView and returns the
 * AdViewController obtained for it.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinAdView;

import java.util.List;

final class AppLovinAgentBridge$4 implements JsBridge.Handler {
  @Override
  public final Object handle(List<Object> list, CallContext callContext) {
    return AppLovinAgentBridge.getAdViewController((AppLovinAdView) list.get(0));
  }
}
