package com.dralatec.traceback.ads;

/**
 * Greater than or equal.
 */
final class GreaterOrEqualExpr extends BinaryExpr {
    GreaterOrEqualExpr(Expr left, Expr right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    Object apply(Object a, Object b) {
        return compare(a, b) >= 0;
    }
}
