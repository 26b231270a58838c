package com.dralatec.traceback.ads;

/**
 * A constant double.
 */
final class DoubleLiteral extends ConstantExpr {
    DoubleLiteral(double value, SourceLocation type) {
        super(value, type);
    }
}
