package com.dralatec.traceback.ads;

import java.util.List;

final class AerServAdTypeHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.toAdType((String) args.get(0));
    }
}
