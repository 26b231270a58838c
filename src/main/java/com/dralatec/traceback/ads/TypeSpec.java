package com.dralatec.traceback.ads;

import java.util.List;

/**
 * What a field or value filter matches besides its type: modifier flags it must have and must not have, whether
 * null is allowed, and how deep to look.
 */
public abstract class TypeSpec extends BaseBridge implements BridgeHandler {
    int flags;
    int excludeFlags;
    boolean nullable;
    int depth;

    /**
     * Back to the defaults: no flags required or barred, null refused, depth -1.
     */
    protected void reset() {
        flags = 0;
        excludeFlags = 0;
        nullable = false;
        depth = -1;
    }

    /**
     * Sets all four at once. None of the values are checked.
     */
    void configure(int flags, int excludeFlags, boolean nullable, int depth) {
        this.flags = flags;
        this.excludeFlags = excludeFlags;
        this.nullable = nullable;
        this.depth = depth;
    }

    /** A name that the filter doesn't know gives null. */
    @Override
    public Object dispatch(String name, List<Object> args, CallContext context, Scope scope) {
        return null;
    }

    /** Base of the builders that scripts use to make filters. */
    public abstract static class BaseBuilder extends BaseBridge {
    }
}
