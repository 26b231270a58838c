package com.dralatec.traceback.ads;

/**
 * An expression evaluated for what it does; without one, the empty statement.
 */
final class ExpressionNode extends Node {
    private final Expr expr;

    ExpressionNode(Expr expr) {
        this.expr = expr;
    }

    @Override
    Object execute(Scope scope, CallContext context) throws Exception {
        if (expr != null) {
            expr.evaluate(scope, context);
        }
        // The value is always dropped, so this node never yields BREAK or a return.
        return null;
    }

    @Override
    Object[] parts() {
        return new Object[]{expr};
    }
}
