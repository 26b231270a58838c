package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.Wrapper;

import java.util.List;

final class WrapperHandler
        implements JsBridge.Handler2 {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        return AerServAdapter.getWrapperInfo((Wrapper) args.get(0));
    }
}
