/*
 * Bridge handler that attaches a video playback listener, taking an AppLovinInterstitialAdDialog
 * as the first argument and a VideoPlaybackListenerWrapper as the second.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;

import java.util.List;

final class AppLovinAgentBridge$11 implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> list, CallContext callContext) {
        AppLovinAgentBridge.setAdVideoPlaybackListener((AppLovinInterstitialAdDialog) list
                .get(0), (AppLovinAgentBridge.VideoPlaybackListenerWrapper) list.get(1));
        // Setting the listener has no result, so the call returns null.
        return null;
    }
}
