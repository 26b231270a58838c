/*
 * Bridge handler that attaches a display listener to an AdViewController given as the first
 * argument, using the DisplayListenerWrapper in the second; it returns null.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;

import java.util.List;

final class AppLovinAgentBridge$16 implements JsBridge.Handler {
  @Override
  public final Object handle(List<Object> list, CallContext callContext) {
    AppLovinAgentBridge.setAdDisplayListener((AdViewController) list.get(0),
        (AppLovinAgentBridge.DisplayListenerWrapper) list.get(1));
    return null;
  }
}
