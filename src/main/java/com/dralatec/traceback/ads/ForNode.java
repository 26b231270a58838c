package com.dralatec.traceback.ads;

/**
 * A counted loop: the start expression, then while the condition holds the body and the update expression.
 * The start and update parts may be missing.
 */
final class ForNode extends Node {
    private final Expr init;
    private final Expr condition;
    private final Expr update;
    private final Node body;

    ForNode(Expr init, Expr condition, Expr update, Node body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    Object execute(Scope scope, CallContext context) throws Exception {
        // The start part runs once, before the first check.
        if (init != null) {
            init.evaluate(scope, context);
        }
        // The condition must be present; checked before each round, so the body may run zero
        // times.
        while (Expr.isTrue(condition.evaluate(scope, context))) {
            Object completion = body.execute(scope, context);
            // BREAK ends the loop without running the update.
            if (completion == BREAK) {
                break;
            }
            // A return leaves the loop and is passed up unchanged.
            if (completion instanceof Returned) {
                return completion;
            }
            if (update != null) {
                update.evaluate(scope, context);
            }
        }
        return null;
    }

    @Override
    Object[] parts() {
        return new Object[]{init, condition, update, body};
    }
}
