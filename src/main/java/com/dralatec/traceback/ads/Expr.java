package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

/**
 * An expression of a trace script. Expressions are immutable and equal by value, so that the parser can share them.
 */
public abstract class Expr {
    final SourceLocation location;

    Expr(SourceLocation location) {
        this.location = location;
    }

    public int getLine() {
        return location.getLine();
    }

    /** The value of the expression in the scope; the context is where bridge handlers report. */
    abstract Object evaluate(Scope scope, CallContext context) throws Exception;

    /** The parts that make this expression what it is, for equality. */
    abstract Object[] parts();

    @Override
    public final boolean equals(Object o) {
        // Location is part of equality, so the same expression at two places is not equal.
        return o != null && o.getClass() == getClass() && ((Expr) o).location.equals(location) && Arrays.equals(((Expr) o).parts(), parts());
    }

    @Override
    public final int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(parts()) + location.hashCode();
    }

    @Override
    public String toString() {
        // Leaves out the location, so unequal expressions may print alike.
        return getClass().getSimpleName() + Arrays.toString(parts());
    }

    /**
     * 0 and 0.0 are false but NaN is true; "" and null are false; any other object is true.
     */
    static boolean isTrue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return value != null;
    }

    /**
     * Appends to into in order and returns all of into, earlier contents included; a throw leaves
     * values already added.
     */
    static Object[] evaluateAll(List<Expr> exprs, Scope scope, CallContext context, List<Object> into) throws Exception {
        for (Expr expr : exprs) {
            into.add(expr.evaluate(scope, context));
        }
        return into.toArray();
    }
}
