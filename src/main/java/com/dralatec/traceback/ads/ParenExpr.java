package com.dralatec.traceback.ads;

/**
 * An expression in parentheses: its value is the inner expression's.
 */
final class ParenExpr extends Expr {
    private final Expr inner;

    ParenExpr(Expr inner, SourceLocation location) {
        super(location);
        this.inner = inner;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        return inner.evaluate(scope, context);
    }

    @Override
    Object[] parts() {
        return new Object[]{inner};
    }
}
