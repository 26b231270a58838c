package com.dralatec.traceback.ads;

/**
 * Leaves the innermost loop.
 */
final class BreakNode extends Node {
    @Override
    Object execute(Scope scope, CallContext context) {
        // BREAK passes up through the enclosing blocks as their completion.
        return BREAK;
    }

    @Override
    Object[] parts() {
        return new Object[0];
    }
}
