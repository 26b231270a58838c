package com.dralatec.traceback.ads;

/**
 * An expression of two operands. Numbers are widened: int, then long, then double.
 */
abstract class BinaryExpr extends Expr {
    final Expr left;
    final Expr right;

    BinaryExpr(Expr left, Expr right, SourceLocation location) {
        super(location);
        this.left = left;
        this.right = right;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        // The left operand is evaluated first, and both are always evaluated.
        return apply(left.evaluate(scope, context), right.evaluate(scope, context));
    }

    abstract Object apply(Object a, Object b);

    @Override
    final Object[] parts() {
        return new Object[]{left, right};
    }

    static boolean isDecimal(Object a, Object b) {
        // Any Float or Double makes it decimal, so 1 + 2.5 is worked in double.
        return a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float;
    }

    static boolean isLong(Object a, Object b) {
        return a instanceof Long || b instanceof Long;
    }

    static Number number(Object value) {
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException("not a number: " + value);
        }
        return (Number) value;
    }

    /** Compares two numbers, or two Comparables of one kind. */
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            // Integral numbers compare as long, so Integer 3 equals Long 3.
            return isDecimal(a, b) ? Double.compare(number(a).doubleValue(), number(b).doubleValue())
                    : Long.compare(number(a).longValue(), number(b).longValue());
        }
        // Anything else must be Comparable with b, otherwise ClassCastException; a null a throws
        // NullPointerException.
        return ((Comparable) a).compareTo(b);
    }

    static boolean same(Object a, Object b) {
        // Numbers match by value, so 3 and 3.0 are the same, though Integer.equals(Double) is
        // false.
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }
}
