package com.dralatec.traceback.ads;

/**
 * Ends the script with a value, or with none.
 */
final class ReturnNode extends Node {
    private final Expr value;

    ReturnNode(Expr value) {
        this.value = value;
    }

    @Override
    Object execute(Scope scope, CallContext context) throws Exception {
        // A bare return still yields a Returned, holding null, so the enclosing statements stop as
        // for any return.
        return new Returned(value != null ? value.evaluate(scope, context) : null);
    }

    @Override
    Object[] parts() {
        return new Object[]{value};
    }
}
