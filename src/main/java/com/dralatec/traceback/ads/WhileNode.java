package com.dralatec.traceback.ads;

/**
 * A loop that tests its condition before each run of its body.
 */
final class WhileNode extends Node {
    private final Expr condition;
    private final Node body;

    WhileNode(Expr condition, Node body) {
        this.condition = condition;
        this.body = body;
    }

    /**
     * The loop ends when the condition is false, when the body completes with BREAK, or when it
     * completes with Returned. Returned is passed up unchanged so enclosing nodes also stop. Any
     * other completion goes on to the next test, and a finished loop gives null.
     */
    @Override
    Object execute(Scope scope, CallContext context) throws Exception {
        while (Expr.isTrue(condition.evaluate(scope, context))) {
            Object completion = body.execute(scope, context);
            if (completion == BREAK) {
                break;
            }
            if (completion instanceof Returned) {
                return completion;
            }
        }
        return null;
    }

    @Override
    Object[] parts() {
        return new Object[]{condition, body};
    }
}
