package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.ad.ProviderAd;

import java.util.List;

final class ProviderAdHandler
        implements JsBridge.Handler2 {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        return AerServAdapter.getProviderAdInfo((ProviderAd) args.get(0));
    }
}
