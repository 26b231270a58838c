/*
 * JsBridge handler that casts its first argument to Placement and returns AerServAdapter's
 * tracking events for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.Placement;

import java.util.List;

final class TrackingEventsHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getTrackingEvents((Placement) args.get(0));
    }
}
