package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Base of the objects that trace scripts call: reads their arguments.
 */
public abstract class BaseBridge {

    /** Argument {@code index} of a script call as {@code type}, or null where the call has no such argument. */
    static <T> T argument(List<?> args, int index, Class<T> type) {
        if (args == null || index >= args.size()) {
            return null;
        }
        // A wrong type throws ClassCastException. A null argument comes back as null.
        return type.cast(args.get(index));
    }
}
