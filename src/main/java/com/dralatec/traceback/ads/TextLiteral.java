package com.dralatec.traceback.ads;

/**
 * A literal of no other kind, as its text.
 */
final class TextLiteral extends ConstantExpr {
    /**
     * The value is kept exactly as given, with no parsing.
     */
    TextLiteral(String value, SourceLocation location) {
        super(value, location);
    }
}
