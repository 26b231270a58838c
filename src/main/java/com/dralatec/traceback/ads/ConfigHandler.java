/*
 * JsBridge handler that casts its first argument to AerServConfig and returns
 * AerServAdapter.getPlc for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServConfig;

import java.util.List;

final class ConfigHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getPlc((AerServConfig) args.get(0));
    }
}
