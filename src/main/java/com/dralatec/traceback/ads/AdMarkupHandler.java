package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.Placement;

import java.util.List;

final class AdMarkupHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getAdMarkup((Placement) args.get(0));
    }
}
