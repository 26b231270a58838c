package com.dralatec.traceback.ads;

/**
 * The keyword that stands for no value.
 */
final class NullLiteral extends ConstantExpr {
    /**
     * One shared instance; its location reads null:0.
     */
    private static final NullLiteral instance = new NullLiteral();

    private NullLiteral() {
        super(null, SourceLocation.of(null, 0));
    }

    static Expr of() {
        return instance;
    }
}
