package com.dralatec.traceback.ads;

/**
 * A literal of no other kind, as its text.
 */
final class TextLiteral extends ConstantExpr {
    TextLiteral(String value, SourceLocation type) {
        super(value, type);
    }
}
