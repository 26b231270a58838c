package com.dralatec.traceback.ads;

/**
 * Subtraction (its unary form is {@code 0 op x}).
 */
final class SubtractExpr extends BinaryExpr {
    SubtractExpr(Expr left, Expr right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    Object apply(Object a, Object b) {
        if (isDecimal(a, b)) {
            return number(a).doubleValue() - number(b).doubleValue();
        }
        if (isLong(a, b)) {
            return number(a).longValue() - number(b).longValue();
        }
        // Int results wrap: 0 - Integer.MIN_VALUE stays MIN_VALUE.
        return number(a).intValue() - number(b).intValue();
    }
}
