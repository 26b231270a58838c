package com.dralatec.traceback.ads;

/**
 * Logical or: the right operand is evaluated only where the left is false.
 */
final class OrExpr extends Expr {
    private final Expr left;
    private final Expr right;

    OrExpr(Expr left, Expr right, SourceLocation location) {
        super(location);
        this.left = left;
        this.right = right;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        // Short-circuit: where left is true, right and its side effects are skipped. The result is
        // a Boolean, never an operand.
        if (isTrue(left.evaluate(scope, context))) {
            return true;
        }
        return isTrue(right.evaluate(scope, context));
    }

    @Override
    Object[] parts() {
        return new Object[]{left, right};
    }
}
