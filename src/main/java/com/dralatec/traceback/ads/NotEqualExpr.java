package com.dralatec.traceback.ads;

/**
 * Inequality; numbers of any kind compare by value.
 */
final class NotEqualExpr extends BinaryExpr {
    NotEqualExpr(Expr left, Expr right, SourceLocation type) {
        super(left, right, type);
    }

    @Override
    Object apply(Object a, Object b) {
        return !same(a, b);
    }
}
