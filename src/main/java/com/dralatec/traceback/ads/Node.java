package com.dralatec.traceback.ads;

import java.util.Arrays;

/**
 * A statement of a trace script. Nodes are immutable and equal by value, so that the parser can share them.
 * Running one ends normally (null), or with {@link #BREAK}, {@link #CONTINUE} or a {@link Returned} value,
 * which the enclosing statements pass on.
 */
public abstract class Node {
    /**
     * Markers compared by identity; no value a script makes can equal them.
     */
    static final Object BREAK = new Object();
    static final Object CONTINUE = new Object();

    /** The value a script returns. */
    static final class Returned {
        final Object value;

        Returned(Object value) {
            this.value = value;
        }
    }

    abstract Object execute(Scope scope, CallContext context) throws Exception;

    /** The parts that make this statement what it is, for equality. */
    abstract Object[] parts();

    @Override
    public final boolean equals(Object o) {
        // Same concrete class and equal parts: parts() must list every field that changes
        // behavior, or distinct nodes will be shared.
        return o != null && o.getClass() == getClass() && Arrays.equals(((Node) o).parts(), parts());
    }

    @Override
    public final int hashCode() {
        // Built from the same class and parts as equals, so equal nodes hash alike.
        return getClass().hashCode() * 31 + Arrays.hashCode(parts());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(parts());
    }
}
