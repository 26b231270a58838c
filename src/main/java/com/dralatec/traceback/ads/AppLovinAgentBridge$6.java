/*
 * Bridge handler that casts the first call argument to an AppLovinAd and returns its type label.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinAgentBridge$6 implements JsBridge.Handler {
  @Override
  public final Object handle(List<Object> list, CallContext callContext) {
    return AppLovinAgentBridge.getTypeLabel((AppLovinAd) list.get(0));
  }
}
