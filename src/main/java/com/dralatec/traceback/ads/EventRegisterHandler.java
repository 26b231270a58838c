/*
 * JsBridge handler that registers the event proxy in argument 1 under the String in argument 0,
 * then returns null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class EventRegisterHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        AerServAdapter.registerEventProxy((String) args.get(0), (AerServAdapter.AerServEventProxy) args.get(1));
        return null;
    }
}
