package com.dralatec.traceback.ads;

import com.tapjoy.TJSplitWebView;

import java.util.List;

final class TapjoyAdapter$12 implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> list, CallContext callContext) {
        // Expects a split web view first; an empty list throws.
        return TapjoyAdapter.splitWebViewLastUrl((TJSplitWebView) list.get(0));
    }
}
