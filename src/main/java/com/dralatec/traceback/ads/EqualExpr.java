package com.dralatec.traceback.ads;

/**
 * Equality; numbers of any kind compare by value.
 */
final class EqualExpr extends BinaryExpr {
    EqualExpr(Expr left, Expr right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    Object apply(Object a, Object b) {
        // Yields same's result directly, with no conversion of its own.
        return same(a, b);
    }
}
