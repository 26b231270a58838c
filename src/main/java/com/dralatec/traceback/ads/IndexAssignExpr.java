package com.dralatec.traceback.ads;

/**
 * An assignment to an element (see {@link ArrayAccessExpr}); its value is the value assigned.
 */
final class IndexAssignExpr extends Expr {
    private final Expr target;
    private final Expr index;
    private final Expr value;

    IndexAssignExpr(Expr target, Expr index, Expr value, SourceLocation location) {
        super(location);
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        Object container = target.evaluate(scope, context);
        Object key = index.evaluate(scope, context);
        Object result = value.evaluate(scope, context);
        ArrayAccessExpr.set(container, key, result);
        return result;
    }

    @Override
    Object[] parts() {
        return new Object[]{target, index, value};
    }
}
