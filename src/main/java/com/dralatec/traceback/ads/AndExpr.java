package com.dralatec.traceback.ads;

/**
 * Logical and: the right operand is evaluated only where the left is true.
 */
final class AndExpr extends Expr {
    private final Expr left;
    private final Expr right;

    AndExpr(Expr left, Expr right, SourceLocation location) {
        super(location);
        this.left = left;
        this.right = right;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        if (!isTrue(left.evaluate(scope, context))) {
            return false;
        }
        return isTrue(right.evaluate(scope, context));
    }

    @Override
    Object[] parts() {
        return new Object[]{left, right};
    }
}
