package com.dralatec.traceback.ads;

/**
 * A constant double.
 */
final class DoubleLiteral extends ConstantExpr {
    DoubleLiteral(double value, SourceLocation location) {
        // Boxed once here; every evaluation returns that same Double.
        super(value, location);
    }
}
