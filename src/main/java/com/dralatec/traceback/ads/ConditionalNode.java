package com.dralatec.traceback.ads;

/**
 * A branch on a condition, with or without an else part.
 */
final class ConditionalNode extends Node {
    private final Expr condition;
    private final Node whenTrue;
    private final Node whenFalse;

    ConditionalNode(Expr condition, Node whenTrue, Node whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    Object execute(Scope scope, CallContext context) throws Exception {
        // Truthiness follows Expr.isTrue, so 0, "" and null take the else part.
        if (Expr.isTrue(condition.evaluate(scope, context))) {
            return whenTrue.execute(scope, context);
        }
        // A branch's BREAK or return is passed up to the enclosing loop.
        return whenFalse != null ? whenFalse.execute(scope, context) : null;
    }

    @Override
    Object[] parts() {
        return new Object[]{condition, whenTrue, whenFalse};
    }
}
