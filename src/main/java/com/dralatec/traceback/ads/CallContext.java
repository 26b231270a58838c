package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Where a bridge reports an ad network's callback: the selector and the callback's arguments, the wrapper first.
 */
public interface CallContext {
    void invoke(String selector, List<Object> args);
}
