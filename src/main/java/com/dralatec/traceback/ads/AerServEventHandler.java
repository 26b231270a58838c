package com.dralatec.traceback.ads;

import java.util.List;

final class AerServEventHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.toAerServEvent((String) args.get(0));
    }
}
