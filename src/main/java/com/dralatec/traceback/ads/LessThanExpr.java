package com.dralatec.traceback.ads;

/**
 * Less than (the operator that also opens type arguments).
 */
final class LessThanExpr extends BinaryExpr {
    LessThanExpr(Expr left, Expr right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    Object apply(Object a, Object b) {
        return compare(a, b) < 0;
    }
}
