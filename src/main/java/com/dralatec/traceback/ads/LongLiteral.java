package com.dralatec.traceback.ads;

/**
 * A constant long.
 */
final class LongLiteral extends ConstantExpr {
    LongLiteral(long value, TypeDesc type) {
        super(value, type);
    }
}
