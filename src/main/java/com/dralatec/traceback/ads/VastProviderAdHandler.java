/*
 * JsBridge handler that casts its first argument to VASTProviderAd and returns AerServAdapter's
 * VAST object for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.ad.VASTProviderAd;

import java.util.List;

final class VastProviderAdHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getVast((VASTProviderAd) args.get(0));
    }
}
