package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServConfig;

import java.util.List;

final class ConfigHandler
        implements JsBridge.Handler2 {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        return AerServAdapter.getConfig((AerServConfig) args.get(0));
    }
}
