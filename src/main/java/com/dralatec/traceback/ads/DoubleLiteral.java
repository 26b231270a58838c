package com.dralatec.traceback.ads;

/**
 * A constant double.
 */
final class DoubleLiteral extends ConstantExpr {
    DoubleLiteral(double value, TypeDesc type) {
        super(value, type);
    }
}
