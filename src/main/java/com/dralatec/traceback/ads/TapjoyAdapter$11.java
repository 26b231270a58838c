package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

final class TapjoyAdapter$11 implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> list, CallContext callContext) {
        // Expects a placement, then a video listener; returns null.
        TapjoyAdapter.setPlacementVideoListener((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
        return null;
    }
}
