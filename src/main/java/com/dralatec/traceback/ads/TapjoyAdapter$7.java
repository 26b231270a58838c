package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacementData;

import java.util.List;

final class TapjoyAdapter$7 implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> list, CallContext callContext) {
        // Expects placement data first; an empty list throws.
        return TapjoyAdapter.placementDataHttpResponse((TJPlacementData) list.get(0));
    }
}
