package com.dralatec.traceback.ads;

/**
 * A string.
 */
final class StringLiteral extends ConstantExpr {
    StringLiteral(String value, SourceLocation location) {
        super(value, location);
    }
}
