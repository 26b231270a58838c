package com.dralatec.traceback.ads;

/**
 * Equality; numbers of any kind compare by value.
 */
final class EqualExpr extends BinaryExpr {
    EqualExpr(Expr left, Expr right, SourceLocation type) {
        super(left, right, type);
    }

    @Override
    Object apply(Object a, Object b) {
        return same(a, b);
    }
}
