/*
 * JsBridge handler that casts its first argument to VAST and returns AerServAdapter's ads for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.VAST;

import java.util.List;

final class VastHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getVastAds((VAST) args.get(0));
    }
}
