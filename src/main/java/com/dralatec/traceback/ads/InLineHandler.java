/*
 * JsBridge handler that casts its first argument to InLine and returns AerServAdapter's impression
 * URIs for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.InLine;

import java.util.List;

final class InLineHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getInLineImpressionUris((InLine) args.get(0));
    }
}
