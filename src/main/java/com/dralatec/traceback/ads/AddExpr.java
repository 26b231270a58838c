package com.dralatec.traceback.ads;

/**
 * Addition; a String on either side joins the two as text.
 */
final class AddExpr extends BinaryExpr {
    AddExpr(Expr left, Expr right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    Object apply(Object a, Object b) {
        if (a instanceof String || b instanceof String) {
            return String.valueOf(a) + b;
        }
        if (isDecimal(a, b)) {
            return number(a).doubleValue() + number(b).doubleValue();
        }
        if (isLong(a, b)) {
            return number(a).longValue() + number(b).longValue();
        }
        return number(a).intValue() + number(b).intValue();
    }
}
