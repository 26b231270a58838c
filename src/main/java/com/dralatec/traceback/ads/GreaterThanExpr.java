package com.dralatec.traceback.ads;

/**
 * Greater than (the operator that also closes type arguments).
 */
final class GreaterThanExpr extends BinaryExpr {
    GreaterThanExpr(Expr left, Expr right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    Object apply(Object a, Object b) {
        return compare(a, b) > 0;
    }
}
