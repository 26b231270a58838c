package com.dralatec.traceback.ads;

/**
 * A counted loop: the start expression, then while the condition holds the body and the update expression.
 * The start and update parts may be missing.
 */
final class TernaryNode extends Node {
    private final Expr source;
    private final Expr condition;
    private final Expr trueValue;
    private final Node falseValue;

    TernaryNode(Expr source, Expr condition, Expr trueValue, Node falseValue) {
        this.source = source;
        this.condition = condition;
        this.trueValue = trueValue;
        this.falseValue = falseValue;
    }

    @Override
    Object execute(AdSourceRegistry scope, CallContext context) throws Exception {
        if (source != null) {
            source.evaluate(scope, context);
        }
        while (Expr.isTrue(condition.evaluate(scope, context))) {
            Object completion = falseValue.execute(scope, context);
            if (completion == BREAK) {
                break;
            }
            if (completion instanceof Returned) {
                return completion;
            }
            if (trueValue != null) {
                trueValue.evaluate(scope, context);
            }
        }
        return null;
    }

    @Override
    Object[] parts() {
        return new Object[]{source, condition, trueValue, falseValue};
    }
}
