/*
 * Bridge handler that attaches a click listener, taking an AppLovinInterstitialAdDialog as the
 * first argument and a ClickListenerWrapper as the second, and returns null.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;

import java.util.List;

final class AppLovinAgentBridge$13 implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> list, CallContext callContext) {
        AppLovinAgentBridge.setAdClickListener((AppLovinInterstitialAdDialog) list
                .get(0), (AppLovinAgentBridge.ClickListenerWrapper) list.get(1));
        return null;
    }
}
