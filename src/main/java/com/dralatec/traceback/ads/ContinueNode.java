package com.dralatec.traceback.ads;

/**
 * Goes on with the innermost loop's next round.
 */
final class ContinueNode extends Node {
    @Override
    Object execute(Scope scope, CallContext context) {
        // ForNode treats CONTINUE as normal completion, so the update part still runs.
        return CONTINUE;
    }

    @Override
    Object[] parts() {
        return new Object[0];
    }
}
