package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;

import java.util.List;

final class TapjoyAdapter$14 implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> list, CallContext callContext) {
        // Expects a placement first; another type throws ClassCastException.
        return TapjoyAdapter.placementListener((TJPlacement) list.get(0));
    }
}
