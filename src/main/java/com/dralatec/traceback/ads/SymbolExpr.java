package com.dralatec.traceback.ads;

/**
 * A name, looked up through the chain of scopes. A value that is itself an expression (a named expression of a
 * trace config) is evaluated in the scope that defines it.
 */
final class SymbolExpr extends Expr {
    private final String name;

    SymbolExpr(String name, SourceLocation location) {
        super(location);
        this.name = name;
    }

    String getName() {
        return name;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        Scope owner = scope.owner(name);
        if (owner == null) {
            // An unknown name fails at evaluation, not at parse, naming the source and line.
            throw new IllegalStateException("unknown name " + name + " at " + location);
        }
        Object value = owner.get(name);
        // Evaluated in the owner, not the caller's scope, so a named expression sees the names
        // where it is defined. Each lookup evaluates it again.
        return value instanceof Expr ? ((Expr) value).evaluate(owner, context) : value;
    }

    @Override
    Object[] parts() {
        return new Object[]{name};
    }
}
