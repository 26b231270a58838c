package com.dralatec.traceback.ads;

/**
 * An expression whose value is given in the script.
 */
abstract class ConstantExpr extends Expr {
    private final Object value;

    ConstantExpr(Object value, SourceLocation location) {
        super(location);
        this.value = value;
    }

    @Override
    final Object evaluate(Scope scope, CallContext context) {
        // Ignores scope and context; the same object comes back every time.
        return value;
    }

    @Override
    final Object[] parts() {
        return new Object[]{value};
    }
}
