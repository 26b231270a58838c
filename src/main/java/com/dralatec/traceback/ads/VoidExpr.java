package com.dralatec.traceback.ads;

/**
 * The keyword that stands for no value.
 */
final class VoidExpr extends ConstantExpr {
    private static final VoidExpr instance = new VoidExpr();

    private VoidExpr() {
        super(null, TypeDesc.of(null, 0));
    }

    static Expr of() {
        return instance;
    }
}
