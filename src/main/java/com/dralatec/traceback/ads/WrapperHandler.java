/*
 * JsBridge handler that casts its first argument to Wrapper and returns AerServAdapter's
 * impression URIs for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.Wrapper;

import java.util.List;

final class WrapperHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getWrapperImpressionUris((Wrapper) args.get(0));
    }
}
