package com.dralatec.traceback.ads;

/**
 * A constant boolean.
 */
final class BooleanLiteral extends ConstantExpr {
    BooleanLiteral(boolean value, SourceLocation location) {
        // The boolean is boxed and kept as the constant's value.
        super(value, location);
    }
}
