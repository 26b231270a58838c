package com.dralatec.traceback.ads;

/**
 * Less than or equal.
 */
final class LessOrEqualExpr extends BinaryExpr {
    LessOrEqualExpr(Expr left, Expr right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    Object apply(Object a, Object b) {
        return compare(a, b) <= 0;
    }
}
