package com.dralatec.traceback.ads;

/**
 * One token of a trace script, as {@link TraceTokenizer} reads it.
 */
public final class Token {

    /**
     * The type alone decides which is* checks hold. The text never changes the answer.
     */
    public enum TokenType {
        IDENTIFIER,
        KEYWORD,
        OPERATOR,
        STRING,
        INTEGER,
        DECIMAL,
        BOOLEAN
    }

    private final TokenType type;
    private final String text;
    /**
     * The script line where the token starts, counting from 1.
     */
    private final int line;

    public Token(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    public String getText() {
        return text;
    }

    public TokenType getType() {
        return type;
    }

    public int getLine() {
        return line;
    }

    /**
     * Compares the text only, not the type, so an identifier and a string with the same text both
     * match.
     */
    public boolean matches(String expected) {
        return text.equals(expected);
    }

    public boolean isIdentifier() {
        return type == TokenType.IDENTIFIER;
    }

    /** A map key: an identifier or a string. */
    public boolean isName() {
        return type == TokenType.IDENTIFIER || type == TokenType.STRING;
    }

    /**
     * Strings are not counted as literals here; isString covers them.
     */
    public boolean isLiteral() {
        return type == TokenType.INTEGER || type == TokenType.DECIMAL || type == TokenType.BOOLEAN;
    }

    public boolean isString() {
        return type == TokenType.STRING;
    }

    public boolean isKeyword() {
        return type == TokenType.KEYWORD;
    }

    public boolean isOperator() {
        return type == TokenType.OPERATOR;
    }

    public boolean isInteger() {
        return type == TokenType.INTEGER;
    }

    public boolean isDecimal() {
        return type == TokenType.DECIMAL;
    }

    public boolean isBoolean() {
        return type == TokenType.BOOLEAN;
    }

    @Override
    public String toString() {
        return type + " " + text + " @" + line;
    }
}
