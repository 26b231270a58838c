package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;

/**
 * A script of a trace config: runs its program in a scope of its own, with its parameters bound to the arguments.
 */
public final class ActionRunner {
    private final List<String> params;
    private final BlockNode program;

    ActionRunner(List<String> params, BlockNode program) {
        this.params = params;
        this.program = program;
    }

    /**
     * Runs the script for the listener connector, which the script reaches under the language's receiver keyword;
     * what it throws is reported and gives a result that is no success.
     */
    public Result run(Scope scope, AdListenerConnector connector, List<Object> args) {
        // A fresh scope over the caller's holds the receiver binding for this run only.
        Scope withConnector = new Scope(new HashMap<String, Object>(), scope, true);
        withConnector.put(ExpressionParser.receiver(), connector);
        try {
            return call(withConnector, connector.getRunner(), args);
        } catch (Exception e) {
            Logger.error(connector.getLogTag(), "script failed", e);
            return new Result(null);
        }
    }

    Result call(Scope scope, CallContext context, List<Object> args) throws Exception {
        // Parameters are bound in one more scope. Missing arguments become null and extra ones are
        // dropped: for params (a, b) and args [1], a is 1 and b is null.
        Scope local = new Scope(new HashMap<String, Object>(), scope, true);
        for (int i = 0; i < params.size(); i++) {
            local.put(params.get(i), i < args.size() ? args.get(i) : null);
        }
        Object completion = program.execute(local, context);
        // Only an explicit return gives a value. A program that runs off its end gives a result
        // whose value is null.
        return new Result(completion instanceof Node.Returned ? ((Node.Returned) completion).value : null);
    }

    /** What a script returned; it succeeded where that value is true. */
    public static final class Result {
        private final Object value;

        Result(Object value) {
            this.value = value;
        }

        public boolean isSuccess() {
            return Expr.isTrue(value);
        }

        public Object getValue() {
            return value;
        }
    }
}
