package com.dralatec.traceback.ads;

/**
 * A constant long.
 */
final class LongLiteral extends ConstantExpr {
    LongLiteral(long value, SourceLocation location) {
        super(value, location);
    }
}
