package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object that trace scripts call by method name.
 */
public interface BridgeHandler {
    /**
     * Takes the method name and the evaluated arguments, and returns the call's result to the
     * script.
     */
    Object dispatch(String name, List<Object> args, CallContext context, Scope scope);
}
