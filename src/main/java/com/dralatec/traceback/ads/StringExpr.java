package com.dralatec.traceback.ads;

/**
 * A string.
 */
final class StringExpr extends ConstantExpr {
    StringExpr(String value, SourceLocation location) {
        super(value, location);
    }
}
