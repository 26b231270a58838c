package com.dralatec.traceback.ads;

/**
 * The prefix operator: logical negation.
 */
final class NotExpr extends Expr {
    private final Expr operand;

    NotExpr(Expr operand, SourceLocation location) {
        super(location);
        this.operand = operand;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        // Always a Boolean, whatever the operand's type; truth follows isTrue.
        return !isTrue(operand.evaluate(scope, context));
    }

    @Override
    Object[] parts() {
        return new Object[]{operand};
    }
}
