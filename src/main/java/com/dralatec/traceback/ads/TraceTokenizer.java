package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a trace script into tokens. The language's keywords and operators are the ones {@link ExpressionParser}
 * knows; the longest of them that stands at a place is taken. Identifiers are ASCII letters, digits, '_' and '$';
 * numbers are digits with an optional decimal point; strings stand in single or double quotes.
 */
public final class TraceTokenizer {

    /**
     * At each position, keywords and operators are tried before anything else. A candidate wins
     * only if it is the longest match there and does not cut an identifier short: no identifier
     * may start here, or the identifier must end exactly where the candidate ends. So "if" is a
     * keyword in "if (", but "iffy" is one identifier.
     */
    public static List<Token> tokenize(String sourceName, String sourcePath, String text) {
        List<String> keywords = ExpressionParser.keywords();
        List<String> vocabulary = new ArrayList<>(keywords);
        vocabulary.addAll(ExpressionParser.operators());
        List<Token> tokens = new ArrayList<>();
        int line = 1;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int identifierEnd = identifierEnd(text, i);
            String word = null;
            for (String candidate : vocabulary) {
                if (text.startsWith(candidate, i) && (word == null || candidate.length() > word.length())
                        && (identifierEnd == i || identifierEnd == i + candidate.length())) {
                    word = candidate;
                }
            }
            if (word != null) {
                tokens.add(new Token(keywords.contains(word) ? Token.TokenType.KEYWORD : Token.TokenType.OPERATOR, word, line));
                i += word.length();
            } else if (c == '\n') {
                // Newlines are checked before other whitespace so the line count advances.
                line++;
                i++;
            } else if (Character.isWhitespace(c)) {
                i++;
            } else if (identifierEnd > i) {
                String name = text.substring(i, identifierEnd);
                // "true" and "false" become BOOLEAN tokens, not identifiers.
                boolean isBoolean = name.equals(String.valueOf(true)) || name.equals(String.valueOf(false));
                tokens.add(new Token(isBoolean ? Token.TokenType.BOOLEAN : Token.TokenType.IDENTIFIER, name, line));
                i = identifierEnd;
            } else if (c >= '0' && c <= '9') {
                int end = i;
                // Every dot joins the number, so "1.2.3" is one DECIMAL token. A leading digit
                // only ever starts a number, since identifiers cannot begin with one.
                while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
                    end++;
                }
                String number = text.substring(i, end);
                tokens.add(new Token(number.indexOf('.') >= 0 ? Token.TokenType.DECIMAL : Token.TokenType.INTEGER, number, line));
                i = end;
            } else if (c == '"' || c == '\'') {
                StringBuilder value = new StringBuilder();
                int end = i + 1;
                while (end < text.length() && text.charAt(end) != c) {
                    // A backslash takes the next character as it is, with no translation: \" gives
                    // " and \n gives n.
                    if (text.charAt(end) == '\\' && end + 1 < text.length()) {
                        end++;
                    }
                    value.append(text.charAt(end++));
                }
                // Running out of text before the closing quote fails the whole tokenize call. This
                // includes a trailing backslash at the end.
                if (end >= text.length()) {
                    String message = sourceName + " " + sourcePath + ":" + line + " unterminated string";
                    Logger.error(sourceName, message);
                    throw new RuntimeException(message);
                }
                tokens.add(new Token(Token.TokenType.STRING, value.toString(), line));
                i = end + 1;
            } else {
                // Any other character becomes a one-char OPERATOR, so an unterminated string is
                // the only input that fails.
                tokens.add(new Token(Token.TokenType.OPERATOR, String.valueOf(c), line));
                i++;
            }
        }
        return tokens;
    }

    /**
     * Returns start when no identifier begins there. Digits count only after the first character.
     */
    private static int identifierEnd(String text, int start) {
        int end = start;
        while (end < text.length() && isIdentifierChar(text.charAt(end), end == start)) {
            end++;
        }
        return end;
    }

    private static boolean isIdentifierChar(char c, boolean first) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_' || c == '$' || (!first && c >= '0' && c <= '9');
    }
}
