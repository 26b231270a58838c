package com.dralatec.traceback.ads;

import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses a list of tokens into an AST.
 */
public final class ExpressionParser {

    private String sourceName;
    private String sourcePath;
    private int position = 0;

    private static char[] decodeTable;
    private static long decodeKey;

    static {
        initTables();
    }

    // Equal expressions and nodes are shared through these caches.
    private static Map<Expr, Expr> expressionCache = new HashMap<>();
    private static Map<Node, Node> nodeCache = new HashMap<>();

    public ExpressionParser(final String sourceName,
                            final String sourcePath) {
        this.sourceName = sourceName;
        this.sourcePath = sourcePath;
    }

    public final BlockNode parse(final List<Token> tokens) {
        position = 0;
        final String openBrace = decodeString(1, 0, '\u0000').intern();
        final String openBraceMsg = decodeString(42, 1, '\ua83c').intern();
        expectToken(nextToken(tokens),
                openBrace, null, openBraceMsg);
        return parseBlock(tokens);
    }

    private Node parseNode(final List<Token> tokens) {
        final String token = nextToken(tokens).getText();
        if (token.equals(decodeString(1, 43, '\u4c90').intern())) {
            Node result = new ExpressionNode(null);
            final Node cached = nodeCache.get(result);
            if (cached == null) {
                nodeCache.put(result, result);
            } else {
                result = cached;
            }
            return result;
        }
        if (token.equals(decodeString(2, 44, '\u0000').intern())) {
            final String openParenthesisMsg = decodeString(40, 108, '\u0140').intern();
            expectToken(nextToken(tokens), decodeString(1, 107, '\u0000').intern(),
                    null, openParenthesisMsg);

            final Expr condition = parseExpression(tokens);
            final String closeParenMsg = decodeString(44, 149, '\u3c13').intern();
            expectToken(nextToken(tokens), decodeString(1, 148, '\u0000').intern(),
                    condition, closeParenMsg);

            final Node whenTrue = parseNode(tokens);

            Node whenFalse = null;
            if (hasMoreTokens(tokens) && peekToken(tokens).matches(decodeString(4, 193, '\u0000').intern())) {
                position++;
                whenFalse = parseNode(tokens);
            }

            Node result = new ConditionalNode(condition, whenTrue, whenFalse);
            final Node cached = nodeCache.get(result);
            if (cached == null) {
                nodeCache.put(result, result);
            } else {
                result = cached;
            }

            return result;
        }
        if (token.equals(decodeString(3, 46, '\u0000').intern())) {
            final String openParenthesisMsg = decodeString(41, 197, '\u0000').intern();
            expectToken(nextToken(tokens), decodeString(1, 107, '\u0000').intern(),
                    null, openParenthesisMsg);

            final Expr init =
                    parseOptionalExpression(tokens, decodeString(1, 43, '\u4c90').intern());
            final Expr condition = parseExpression(tokens);

            final String resultErrorMsg = decodeString(33, 238, '\u704f').intern();
            expectToken(nextToken(tokens), decodeString(1, 43, '\u4c90').intern(),
                    condition, resultErrorMsg);

            final Expr update =
                    parseOptionalExpression(tokens, decodeString(1, 148, '\u0000').intern());

            final Node body = parseNode(tokens);
            Node result = new ForNode(init, condition, update, body);
            final Node cached = nodeCache.get(result);
            if (cached == null) {
                nodeCache.put(result, result);
            } else {
                result = cached;
            }

            return result;
        }
        if (token.equals(decodeString(5, 49, '\u6796').intern())) {
            final String conditionErrorMsg = decodeString(43, 307, '\u0000').intern();
            expectToken(nextToken(tokens),
                    decodeString(1, 107, '\u0000').intern(), null, conditionErrorMsg);
            final Expr condition = parseExpression(tokens);

            final String closeParenMsg = decodeString(47, 350, '\u0000').intern();
            expectToken(nextToken(tokens),
                    decodeString(1, 148, '\u0000').intern(), null, closeParenMsg);
            final Node body = parseNode(tokens);
            Node result = new WhileNode(condition, body);
            final Node cached = nodeCache.get(result);
            if (cached == null) {
                nodeCache.put(result, result);
            } else {
                result = cached;
            }

            return result;
        }
        if (token.equals(decodeString(6, 54, '\u7714').intern())) {
            Node returnNode;
            if (peekToken(tokens).matches(decodeString(1, 43, '\u4c90').intern())) {
                returnNode = new ReturnNode(null);
                if (nodeCache.get(returnNode) == null) {
                    nodeCache.put(returnNode, returnNode);
                }
                returnNode = nodeCache.get(returnNode);
            } else {
                final Expr condition = parseExpression(tokens);
                returnNode = new ReturnNode(condition);
                if (nodeCache.get(returnNode) == null) {
                    nodeCache.put(returnNode, returnNode);
                }
                returnNode = nodeCache.get(returnNode);
            }

            final String endErrorMsg = decodeString(36, 652, '\u0000').intern();
            expectToken(nextToken(tokens), decodeString(1, 43, '\u4c90').intern(),
                    returnNode, endErrorMsg);
            return returnNode;
        }
        if (token.equals(decodeString(5, 60, '\ufe33').intern())) {
            final String endErrorMsg = decodeString(35, 688, '\u0be2').intern();
            expectToken(nextToken(tokens), decodeString(1, 43, '\u4c90').intern(),
                    null, endErrorMsg);
            Node result = new BreakNode();
            final Node cached = nodeCache.get(result);
            if (cached == null) {
                nodeCache.put(result, result);
            } else {
                result = cached;
            }
            return result;
        }
        if (token.equals(decodeString(8, 65, '\uda19').intern())) {
            final String endErrorMsg = decodeString(38, 723, '\u0000').intern();
            expectToken(nextToken(tokens), decodeString(1, 43, '\u4c90').intern(),
                    null, endErrorMsg);
            Node result = new ContinueNode();
            final Node cached = nodeCache.get(result);
            if (cached == null) {
                nodeCache.put(result, result);
            } else {
                result = cached;
            }
            return result;
        }
        if (token.equals(decodeString(1, 0, '\u0000').intern())) {
            return parseBlock(tokens);
        }
        if (token.equals(decodeString(3, 73, '\u718f').intern())) {
            final String openParenthesisMsg = decodeString(44, 397, '\u0000').intern();
            expectToken(nextToken(tokens), decodeString(1, 0, '\u0000').intern(), null, openParenthesisMsg);
            final BlockNode tryBlock = parseBlock(tokens);

            final String catchKeyword = decodeString(5, 441, '\ud1cc').intern();
            final String catchErrorMsg = decodeString(53, 446, '\u0000').intern();
            expectToken(nextToken(tokens), catchKeyword, null, catchErrorMsg);

            final String openErrorMsg = decodeString(41, 499, '\u0000').intern();
            expectToken(nextToken(tokens), decodeString(1, 107, '\u0000').intern(), null, openErrorMsg);
            Token variableToken = nextToken(tokens);
            Token.TokenType type = Token.TokenType.IDENTIFIER;
            String variableErrorMsg = decodeString(27, 540, '\u0000').intern();
            if (!variableToken.getType().equals(type)) {
                reportError(buildMessage(type.toString(), variableToken.getType().toString(),
                        tryBlock, variableErrorMsg), null);
            }
            Expr exceptionVariable = new SymbolExpr(variableToken.getText(), SourceLocation.of(sourcePath, variableToken.getLine()));
            final Expr cachedVariable = expressionCache.get(exceptionVariable);
            if (cachedVariable == null) {
                expressionCache.put(exceptionVariable, exceptionVariable);
            } else {
                exceptionVariable = cachedVariable;
            }

            final String closeParen = decodeString(1, 148, '\u0000').intern();
            final String nextErrorMsg = decodeString(39, 567, '\u0000').intern();
            expectToken(nextToken(tokens), closeParen, null, nextErrorMsg);

            final String openBrace = decodeString(1, 0, '\u0000').intern();
            final String openBraceMsg = decodeString(46, 606, '\u0000').intern();
            expectToken(nextToken(tokens), openBrace, null, openBraceMsg);

            final BlockNode catchBlock = parseBlock(tokens);
            Node result = new TryNode(tryBlock, catchBlock, (SymbolExpr) exceptionVariable);
            final Node cached = nodeCache.get(result);
            if (cached == null) {
                nodeCache.put(result, result);
            } else {
                result = cached;
            }

            return result;
        }

        position--;
        final Expr result = parseExpression(tokens);

        final String errorMessage = decodeString(31, 76, '\u7cbe').intern();
        expectToken(nextToken(tokens), decodeString(1, 43, '\u4c90').intern(), result,
                errorMessage);
        Node node = new ExpressionNode(result);
        final Node cached = nodeCache.get(node);
        if (cached == null) {
            nodeCache.put(node, node);
        } else {
            node = cached;
        }
        return node;
    }

    private Expr parseOptionalExpression(final List<Token> tokens, final String terminator) {
        Expr result = null;
        if (!peekToken(tokens).matches(terminator)) {
            result = parseExpression(tokens);
            final String errorMessage = decodeString(36, 271, '\u0000').intern() + terminator;
            expectToken(nextToken(tokens), terminator, result,
                    errorMessage);
        } else {
            position++;
        }

        return result;
    }

    private BlockNode parseBlock(final List<Token> tokens) {
        final List<Node> nodes = new ArrayList<>();
        Token token = peekToken(tokens);
        while (!token.matches(decodeString(1, 761, '\u0000').intern())) {
            nodes.add(parseNode(tokens));
            token = peekToken(tokens);
        }
        position++;
        Node result = new BlockNode(nodes);
        final Node cached = nodeCache.get(result);
        if (cached == null) {
            nodeCache.put(result, result);
        } else {
            result = cached;
        }
        return (BlockNode) result;
    }

    public final Expr parseExpression(final List<Token> tokens) {
        Expr result = parseComparison(tokens);
        while (true) {
        if (!hasMoreTokens(tokens)) {
            return result;
        }

        final SourceLocation location =
                SourceLocation.of(sourcePath, result.getLine());

        final String token = nextToken(tokens).getText();
        if (token.equals(decodeString(2, 762, '\u0000').intern())) {
            final Expr right = parseComparison(tokens);
            Expr expr = new AndExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        if (token.equals(decodeString(2, 764, '\u0000').intern())) {
            final Expr right = parseComparison(tokens);
            Expr expr = new OrExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        position--;

        return result;
        }
    }

    private Expr parseComparison(final List<Token> tokens) {
        Expr result = parseTerm(tokens);
        while (true) {
        if (!hasMoreTokens(tokens)) {
            return result;
        }

        final SourceLocation location =
                SourceLocation.of(sourcePath, result.getLine());

        final String token = nextToken(tokens).getText();
        if (token.equals(decodeString(2, 766, '\ud44e').intern())) {
            final Expr right = parseTerm(tokens);
            Expr expr = new NotEqualExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        if (token.equals(decodeString(2, 768, '\uef31').intern())) {
            final Expr right = parseTerm(tokens);
            Expr expr = new LessOrEqualExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        if (token.equals(decodeString(1, 770, '\u8454').intern())) {
            final Expr right = parseTerm(tokens);
            Expr expr = new LessThanExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        if (token.equals(decodeString(1, 771, '\u0000').intern())) {
            final Expr right = parseTerm(tokens);
            Expr expr = new GreaterThanExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        if (token.equals(decodeString(2, 772, '\u0000').intern())) {
            final Expr right = parseTerm(tokens);
            Expr expr = new EqualExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        if (token.equals(decodeString(2, 774, '\u0000').intern())) {
            final Expr right = parseTerm(tokens);
            Expr expr = new GreaterOrEqualExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        position--;

        return result;
        }
    }

    private Expr parseTerm(final List<Token> tokens) {
        Expr result = parseFactor(tokens);
        while (true) {
        if (!hasMoreTokens(tokens)) {
            return result;
        }

        final SourceLocation location =
                SourceLocation.of(sourcePath, result.getLine());

        final String token = nextToken(tokens).getText();
        if (token.equals(decodeString(1, 776, '\u0000').intern())) {
            final Expr right = parseFactor(tokens);
            Expr expr = new AddExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        if (token.equals(decodeString(1, 777, '\u0000').intern())) {
            final Expr right = parseFactor(tokens);
            Expr expr = new SubtractExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        position--;

        return result;
        }
    }

    private Expr parseFactor(final List<Token> tokens) {
        Expr result = parseAccess(tokens);
        while (true) {
        if (!hasMoreTokens(tokens)) {
            return result;
        }

        final SourceLocation location =
                SourceLocation.of(sourcePath, result.getLine());

        final String token = nextToken(tokens).getText();
        if (token.equals(decodeString(1, 779, '\u79f9').intern())) {
            final Expr right = parseAccess(tokens);
            Expr expr = new MultiplyExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        if (token.equals(decodeString(1, 778, '\ub5a2').intern())) {
            final Expr right = parseAccess(tokens);
            Expr expr = new DivideExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        if (token.equals(decodeString(1, 780, '\u0000').intern())) {
            final Expr right = parseAccess(tokens);
            Expr expr = new ModuloExpr(result, right, location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            result = expr;
            continue;
        }
        position--;

        return result;
        }
    }

    private Expr parseAccess(final List<Token> tokens) {
        Expr expr = parsePrimary(tokens);

        while (hasMoreTokens(tokens)) {
            final String token = nextToken(tokens).getText();
            if (token.equals(decodeString(1, 781, '\u0000').intern())) {
                expr = parseInvocation(expr, tokens);
            } else if (token.equals(decodeString(1, 782, '\u958a').intern())) {
                expr = parseSubscript(expr, tokens);
            } else {
                position--;
                return expr;
            }
        }

        return expr;
    }

    private Expr parsePrimary(final List<Token> tokens) {
        try {
            final Token token = nextToken(tokens);
            final SourceLocation location =
                    SourceLocation.of(sourcePath, token.getLine());

            if (token.isIdentifier()) {
                final String name = token.getText();
                final String nextToken = nextToken(tokens).getText();
                if (nextToken.equals(decodeString(1, 783, '\u1e28').intern())) {
                    Expr target = new SymbolExpr(name, location);
                    final Expr cachedTarget = expressionCache.get(target);
                    if (cachedTarget == null) {
                        expressionCache.put(target, target);
                    } else {
                        target = cachedTarget;
                    }
                    Expr value = parseExpression(tokens);
                    Expr expr = new AssignExpr((SymbolExpr) target, value, location);
                    final Expr cached = expressionCache.get(expr);
                    if (cached == null) {
                        expressionCache.put(expr, expr);
                    } else {
                        expr = cached;
                    }
                    return expr;
                } else if (nextToken.equals(decodeString(1, 107, '\u0000').intern())) {
                    final List<Expr> args = parseListOf(tokens,
                            decodeString(1, 148, '\u0000').intern());
                    Expr expr = new CallExpr(name, args, location);
                    final Expr cached = expressionCache.get(expr);
                    if (cached == null) {
                        expressionCache.put(expr, expr);
                    } else {
                        expr = cached;
                    }
                    return expr;
                } else {
                    position--;
                    Expr expr = new SymbolExpr(name, location);
                    final Expr cached = expressionCache.get(expr);
                    if (cached == null) {
                        expressionCache.put(expr, expr);
                    } else {
                        expr = cached;
                    }
                    return expr;
                }
            } else if (token.isLiteral()) {
                return parseLiteral(token);
            } else if (token.isString()) {
                final String text = token.getText();
                Expr expr = new StringLiteral(text, location);
                final Expr cached = expressionCache.get(expr);
                if (cached == null) {
                    expressionCache.put(expr, expr);
                } else {
                    expr = cached;
                }
                return expr;
            } else if (token.isKeyword()) {
                final String keyword = token.getText();
                if (keyword.equals(decodeString(4, 1011, '\u0000').intern())) {
                    return NullLiteral.of();
                } else if (keyword.equals(decodeString(5, 1015, '\u0000').intern())) {
                    expectToken(nextToken(tokens), decodeString(1, 781, '\u0000').intern(),
                            token, decodeString(47, 1020, '\ub55e').intern());
                    final String name = decodeString(5, 1015, '\u0000').intern();
                    final SourceLocation receiverLocation =
                            SourceLocation.of(sourcePath, token.getLine());
                    Expr expr = new SymbolExpr(name, receiverLocation);
                    final Expr cached = expressionCache.get(expr);
                    if (cached == null) {
                        expressionCache.put(expr, expr);
                    } else {
                        expr = cached;
                    }
                    return parseInvocation(expr, tokens);
                } else {
                    reportError(decodeString(17, 825, '\u7403').intern() + token, null);
                    return null;
                }
            } else if (token.isOperator()) {
                final String operator = token.getText();
                if (operator.equals(decodeString(1, 107, '\u0000').intern())) {
                    final Expr inner = parseExpression(tokens);
                    Expr paren = new ParenExpr(inner, location);
                    final Expr cached = expressionCache.get(paren);
                    if (cached == null) {
                        expressionCache.put(paren, paren);
                    } else {
                        paren = cached;
                    }

                    final String closeParen = decodeString(1, 148, '\u0000').intern();
                    final String message = decodeString(19, 785, '\u0000').intern();
                    expectToken(nextToken(tokens), closeParen, paren,
                            message);
                    return paren;
                } else if (operator.equals(decodeString(1, 782, '\u958a').intern())) {
                    final List<Expr> args = parseListOf(tokens,
                            decodeString(1, 804, '\uea61').intern());
                    Expr list = new ArrayLiteral(args, location);
                    final Expr cached = expressionCache.get(list);
                    if (cached == null) {
                        expressionCache.put(list, list);
                    } else {
                        list = cached;
                    }
                    return list;
                } else if (operator.equals(decodeString(1, 0, '\u0000').intern())) {
                    final Map<String, Expr> entries = parseEntries(tokens);
                    Expr map = new MapLiteral(entries, location);
                    final Expr cached = expressionCache.get(map);
                    if (cached == null) {
                        expressionCache.put(map, map);
                    } else {
                        map = cached;
                    }
                    return map;
                } else if (operator.equals(decodeString(1, 784, '\u12f4').intern())) {
                    final Expr operand = parseAccess(tokens);
                    Expr not = new NotExpr(operand, location);
                    final Expr cached = expressionCache.get(not);
                    if (cached == null) {
                        expressionCache.put(not, not);
                    } else {
                        not = cached;
                    }
                    return not;
                } else if (operator.equals(decodeString(1, 777, '\u0000').intern())) {
                    // Unary form: zero on the left, the operand on the right.
                    Expr zero = new IntLiteral(0, location);
                    final Expr cachedZero = expressionCache.get(zero);
                    if (cachedZero == null) {
                        expressionCache.put(zero, zero);
                    } else {
                        zero = cachedZero;
                    }
                    final Expr operand = parseAccess(tokens);
                    Expr value = new SubtractExpr(zero, operand, location);
                    final Expr cached = expressionCache.get(value);
                    if (cached == null) {
                        expressionCache.put(value, value);
                    } else {
                        value = cached;
                    }
                    return value;
                } else {
                    reportError(decodeString(20, 805, '\u0000').intern() + token.getText(), null);
                    return null;
                }
            } else {
                reportError(decodeString(17, 825, '\u7403').intern() + token, null);
                return null;
            }
        } catch (final Exception e) {
            reportError(decodeString(16, 842, '\u0000').intern(), e);
            return null;
        }
    }

    private Expr parseLiteral(final Token token) {
        final SourceLocation location =
                SourceLocation.of(sourcePath, token.getLine());

        if (token.isInteger()) {
            try {
                Expr expr = new IntLiteral(Integer.parseInt(token.getText()), location);
                final Expr cached = expressionCache.get(expr);
                if (cached == null) {
                    expressionCache.put(expr, expr);
                } else {
                    expr = cached;
                }
                return expr;
            } catch (final Exception e) {
                try {
                    Expr expr = new LongLiteral(Long.parseLong(token.getText()), location);
                    final Expr cached = expressionCache.get(expr);
                    if (cached == null) {
                        expressionCache.put(expr, expr);
                    } else {
                        expr = cached;
                    }
                    return expr;
                } catch (final Exception tooLarge) {
                    throw tooLarge;
                }

            }
        } else if (token.isDecimal()) {
            Expr expr = new DoubleLiteral(Double.parseDouble(token.getText()), location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            return expr;
        } else if (token.isBoolean()) {
            Expr expr = new BooleanLiteral(Boolean.parseBoolean(token.getText()), location);
            final Expr cached = expressionCache.get(expr);
            if (cached == null) {
                expressionCache.put(expr, expr);
            } else {
                expr = cached;
            }
            return expr;
        }
        Expr expr = new TextLiteral(token.getText(), location);
        final Expr cached = expressionCache.get(expr);
        if (cached == null) {
            expressionCache.put(expr, expr);
        } else {
            expr = cached;
        }
        return expr;
    }

    private Expr parseInvocation(final Expr target, final List<Token> tokens) {
        final Token token = nextToken(tokens);

        if (!token.isIdentifier()) {
            reportError(decodeString(28, 858, '\u0000').intern() + token, null);
        }

        List<Expr> typeArgs = null;
        final String name = token.getText();
        Token nextToken = nextToken(tokens);
        if (nextToken.matches(decodeString(1, 770, '\u8454').intern())) {
            typeArgs = parseArguments(tokens);

            final String openParen = decodeString(1, 107, '\u0000').intern();
            expectToken(nextToken(tokens), openParen,
                    typeArgs, decodeString(63, 886, '\ub1ab').intern());
        } else if (!nextToken.matches(decodeString(1, 107, '\u0000').intern())) {
            reportError(decodeString(27, 949, '\u591d').intern() + nextToken, null);
        }

        final List<Expr> params = parseListOf(tokens,
                decodeString(1, 148, '\u0000').intern());
        Expr call = new MethodCallExpr(target, name, typeArgs, params,
                SourceLocation.of(sourcePath, nextToken.getLine()));
        final Expr cached = expressionCache.get(call);
        if (cached == null) {
            expressionCache.put(call, call);
        } else {
            call = cached;
        }
        return call;
    }

    private Expr parseSubscript(final Expr expr, final List<Token> tokens) {
        final Expr index = parseExpression(tokens);

        final String closingBracket = decodeString(1, 804, '\uea61').intern();
        expectToken(nextToken(tokens), closingBracket,
                index, decodeString(35, 976, '\ub350').intern());

        Expr element;
        final Token token = nextToken(tokens);
        final SourceLocation location =
                SourceLocation.of(sourcePath, token.getLine());

        if (token.matches(decodeString(1, 783, '\u1e28').intern())) {
            final Expr assignment = parseExpression(tokens);
            element = new IndexAssignExpr(expr, index, assignment, location);
            final Expr cached = expressionCache.get(element);
            if (cached == null) {
                expressionCache.put(element, element);
            } else {
                element = cached;
            }
        } else {
            position--;
            element = new ArrayAccessExpr(expr, index, location);
            final Expr cached = expressionCache.get(element);
            if (cached == null) {
                expressionCache.put(element, element);
            } else {
                element = cached;
            }
        }
        return element;
    }

    private Map<String, Expr> parseEntries(final List<Token> tokens) {
        final Map<String, Expr> map = new HashMap<>();

        final List<Pair<String, Expr>> entries =
                parseRepeated(tokens, decodeString(1, 761, '\u0000').intern(), new ItemMapper<Pair<String, Expr>>() {
            @Override
            public Pair<String, Expr> apply(final List<Token> input) {
                final Token nameToken = nextToken(input);

                if (!nameToken.isName()) {
                    reportError(decodeString(24, 1067, '\u0000').intern() + nameToken, null);
                }

                final String name = nameToken.getText();
                final String separator = decodeString(1, 1091, '\u8bfd').intern();
                expectToken(nextToken(input),
                        separator, name, decodeString(48, 1092, '\ud29f').intern());

                final Expr value = parseExpression(input);
                return new Pair<>(name, value);
            }
        });

        for (final Pair<String, Expr> pair : entries) {
            map.put(pair.first, pair.second);
        }

        return map;
    }

    private List<Expr> parseArguments(final List<Token> tokens) {
        final List<Expr> list =
                parseRepeated(tokens, decodeString(1, 771, '\u0000').intern(), new ItemMapper<Expr>() {
            private boolean reversed = true;
            private int shift = 8;
            private boolean plain = true;
            private char[] table = {};

            @Override
            public Expr apply(final List<Token> input) {
                final Expr argument = parsePrimary(input);
                if (argument instanceof StringLiteral) {
                    return argument;
                } else {
                    if ((argument instanceof SymbolExpr)) {
                        return argument;
                    } else {
                        String errorMessage = decode(
                                null, 127, null, "").intern();
                        reportError(errorMessage + argument, null);
                        return null;
                    }
                }
            }

            private String decode(String text, int offset, int[] codes, String encoded) {
                byte[] bytes = null;
                if (encoded != null) {
                    try {
                        bytes = encoded.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                }
                char[] chars = null;
                if (text != null) {
                    chars = text.toCharArray();
                }
                char[] arrc = table;
                int n = shift;
                int k;
                if (reversed) {
                    k = bytes.length;
                    char[] cs1 = new char[k];
                    for (int i = 0; i < k; ++i) {
                        cs1[i] = (char) (arrc[bytes[k - 1 - i] + offset] - n);
                    }
                    return new String(cs1);
                }
                if (plain) {
                    k = chars.length;
                    char[] cs1 = new char[k];
                    for (int i = 0; i < k; ++i) {
                        cs1[i] = (char) (arrc[chars[k - 1 - i] - offset] - n);
                    }
                    return new String(cs1);
                }
                int l = codes.length;
                char[] arrc2 = new char[l];
                for (int i = 0; i < l; ++i) {
                    arrc2[i] = (char) (arrc[codes[l - 1 - i] - offset] - n);
                }
                return new String(arrc2);
            }
        });
        return list;
    }

    private List<Expr> parseListOf(final List<Token> tokens, final String closingBrace) {
        final List<Expr> list = parseRepeated(tokens, closingBrace, new ItemMapper<Expr>() {
            @Override
            public Expr apply(final List<Token> input) {
                return parseExpression(input);
            }
        });
        return list;
    }

    private <T> List<T> parseRepeated(
            final List<Token> tokens,
            final String closingBrace,
            final ItemMapper<T> itemParser) {
        final List<T> list = new ArrayList<>();

        if (!nextToken(tokens).matches(closingBrace)) {
            position--;
            list.add(itemParser.apply(tokens));
            Token token = nextToken(tokens);
            while (token.matches(decodeString(1, 1140, '\u0000').intern())) {
                list.add(itemParser.apply(tokens));
                token = nextToken(tokens);
            }
            expectToken(token, closingBrace, list, decodeString(22, 1141, '\u2aea').intern() + closingBrace + decodeString(1, 1163, '\uc15c').intern());
        }

        return list;
    }

    private boolean hasMoreTokens(final List<Token> tokens) {
        return position < tokens.size();
    }

    private Token nextToken(final List<Token> tokens) {
        try {
            if (!hasMoreTokens(tokens)) {
                reportError(decodeString(24, 1164, '\u0000').intern(), null);
                return null;
            } else {
                return tokens.get(position++);
            }
        } catch (final Exception e) {
            reportError(decodeString(34, 1188, '\u13e7').intern(), e);
            return null;
        }
    }


    private Token peekToken(final List<Token> tokens) {
        try {
            if (hasMoreTokens(tokens)) {
                return tokens.get(position);
            } else return null;
        } catch (final Exception e) {
            reportError(decodeString(37, 1222, '\u3e42').intern(), e);
            return null;
        }
    }

    private void expectToken(
            final Token token,
            final String expected,
            final Object context,
            final String error) {
        if (!token.matches(expected)) {
            reportError(buildMessage(decodeString(1, 1163, '\uc15c').intern() + expected + decodeString(1, 1163, '\uc15c').intern(),
                    decodeString(1, 1163, '\uc15c').intern() + token.getText() + decodeString(1, 1163, '\uc15c').intern(),
                    context, error), null);
        }
    }

    private static String buildMessage(
            final String expected,
            final String actual,
            final Object node,
            final String message) {
        String location = "";
        if (node != null) {
            location = decodeString(7, 1259, '\u0000').intern() + node;
        }
        if (message != null) {
            return decodeString(9, 1266, '\uca5b').intern() + expected + location + decodeString(14, 1275, '\ue19e').intern() + actual + decodeString(3, 1289, '\ue173').intern() + message;
        }
        return decodeString(9, 1266, '\uca5b').intern() + expected + location + decodeString(14, 1275, '\ue19e').intern() + actual + "";
    }

    private void reportError(final String message, final Throwable cause) {
        Logger.error(decodeString(7, 1292, '\u1b77').intern() + sourceName +
                decodeString(1, 779, '\u79f9').intern() + sourcePath, message, cause);
        throw new RuntimeException(decodeString(28, 1299, '\u0000').intern(), cause);
    }

    // The keywords of the language, for the tokenizer
    static List<String> keywords() {
        String[] words = {decodeString(2, 44, '\u0000'), decodeString(4, 193, '\u0000'), decodeString(3, 46, '\u0000'),
                decodeString(5, 49, '\u6796'), decodeString(6, 54, '\u7714'), decodeString(5, 60, '\ufe33'),
                decodeString(8, 65, '\uda19'), decodeString(3, 73, '\u718f'), decodeString(5, 441, '\ud1cc'),
                decodeString(4, 1011, '\u0000'), decodeString(5, 1015, '\u0000')};
        return java.util.Arrays.asList(words);
    }

    // The keyword under which a script reaches the listener connector that runs it
    static String receiver() {
        return decodeString(5, 1015, '\u0000').intern();
    }

    // The operators and punctuation of the language, for the tokenizer
    static List<String> operators() {
        String[] words = {decodeString(1, 0, '\u0000'), decodeString(1, 761, '\u0000'), decodeString(1, 43, '\u4c90'),
                decodeString(1, 107, '\u0000'), decodeString(1, 148, '\u0000'), decodeString(1, 1140, '\u0000'),
                decodeString(1, 1091, '\u8bfd'), decodeString(1, 782, '\u958a'), decodeString(1, 804, '\uea61'),
                decodeString(1, 781, '\u0000'), decodeString(1, 783, '\u1e28'), decodeString(1, 784, '\u12f4'),
                decodeString(2, 762, '\u0000'), decodeString(2, 764, '\u0000'), decodeString(2, 766, '\ud44e'),
                decodeString(2, 768, '\uef31'), decodeString(1, 770, '\u8454'), decodeString(1, 771, '\u0000'),
                decodeString(2, 772, '\u0000'), decodeString(2, 774, '\u0000'), decodeString(1, 776, '\u0000'),
                decodeString(1, 777, '\u0000'), decodeString(1, 779, '\u79f9'), decodeString(1, 778, '\ub5a2'),
                decodeString(1, 780, '\u0000')};
        return java.util.Arrays.asList(words);
    }

    interface ItemMapper<T> {
        T apply(List<Token> input);
    }

    static void initTables() {
        try {
            char[] arr = new char[1327];
            ByteBuffer bb = ByteBuffer.wrap(new byte[2 * 1327]);
            bb.asCharBuffer().get(arr, 0, 1327);
            ExpressionParser.decodeTable = arr;
            ExpressionParser.decodeKey = -1365243660221817207L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Decodes a string stored in the packed character table.
    private static String decodeString(int length, int offset, char mask) {
        char[] arr = new char[length];
        for (int i = 0; i < length; i++) {
            arr[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(arr);
    }

}
