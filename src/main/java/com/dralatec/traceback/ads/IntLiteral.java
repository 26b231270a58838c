package com.dralatec.traceback.ads;

/**
 * A constant int.
 */
final class IntLiteral extends ConstantExpr {
    IntLiteral(int value, SourceLocation location) {
        super(value, location);
    }
}
