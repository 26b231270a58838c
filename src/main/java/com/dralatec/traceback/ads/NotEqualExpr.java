package com.dralatec.traceback.ads;

/**
 * Inequality; numbers of any kind compare by value.
 */
final class NotEqualExpr extends BinaryExpr {
    NotEqualExpr(Expr left, Expr right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    Object apply(Object a, Object b) {
        // Exact negation of same(), so == and != never both hold.
        return !same(a, b);
    }
}
