package com.dralatec.traceback.ads;

import java.util.List;

final class ClassNameHandler
        implements JsBridge.Handler2 {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        return AerServAdapter.findClassByName((String) args.get(0));
    }
}
