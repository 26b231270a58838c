package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of values.
 */
final class ArrayLiteral extends Expr {
    private final List<Expr> items;

    ArrayLiteral(List<Expr> items, SourceLocation location) {
        super(location);
        this.items = items;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        // A new list on each evaluation, so a script changing it never touches another
        // evaluation's result.
        List<Object> values = new ArrayList<>();
        evaluateAll(items, scope, context, values);
        return values;
    }

    @Override
    Object[] parts() {
        return new Object[]{items};
    }
}
