package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A call of a named action of the scope, with the arguments' values.
 */
final class CallExpr extends Expr {
    private final String name;
    private final List<Expr> args;

    CallExpr(String name, List<Expr> args, SourceLocation location) {
        super(location);
        this.name = name;
        this.args = args;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        // An undefined name or a value that is not an action fails before any argument is
        // evaluated.
        Scope owner = scope.owner(name);
        Object callee = owner != null ? owner.get(name) : null;
        if (!(callee instanceof ActionRunner)) {
            throw new IllegalStateException(name + " is not an action at " + location);
        }
        List<Object> values = new ArrayList<>();
        evaluateAll(args, scope, context, values);
        return ((ActionRunner) callee).call(scope, context, values).getValue();
    }

    @Override
    Object[] parts() {
        return new Object[]{name, args};
    }
}
