/*
 * JsBridge handler that casts its first argument to ProviderAd and returns AerServAdapter's ad
 * type for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.ad.ProviderAd;

import java.util.List;

final class ProviderAdHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getAdType((ProviderAd) args.get(0));
    }
}
