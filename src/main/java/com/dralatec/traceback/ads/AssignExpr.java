package com.dralatec.traceback.ads;

/**
 * An assignment to a name: in the scope that defines it, else in the current one. Its value is the value assigned.
 */
final class AssignExpr extends Expr {
    private final SymbolExpr target;
    private final Expr value;

    AssignExpr(SymbolExpr target, Expr value, SourceLocation location) {
        super(location);
        this.target = target;
        this.value = value;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        // The value is evaluated before the name is set, so in x = x + 1 the right side reads the
        // old x.
        Object result = value.evaluate(scope, context);
        scope.set(target.getName(), result);
        return result;
    }

    @Override
    Object[] parts() {
        return new Object[]{target, value};
    }
}
