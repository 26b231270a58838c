package com.dralatec.traceback.ads;

import java.util.HashMap;

/**
 * A guarded block: where the body throws, the handler runs with the exception bound to the variable.
 */
final class TryNode extends Node {
    private final BlockNode tryBlock;
    private final BlockNode catchBlock;
    private final SymbolExpr exceptionVariable;

    TryNode(BlockNode tryBlock, BlockNode catchBlock, SymbolExpr exceptionVariable) {
        this.tryBlock = tryBlock;
        this.catchBlock = catchBlock;
        this.exceptionVariable = exceptionVariable;
    }

    /**
     * Only Exception is caught, so Errors pass through. The handler runs in a new scope over the
     * enclosing one, so the exception variable does not outlive it.
     */
    @Override
    Object execute(Scope scope, CallContext context) throws Exception {
        try {
            return tryBlock.execute(scope, context);
        } catch (Exception e) {
            Scope handlerScope = new Scope(new HashMap<String, Object>(), scope, true);
            handlerScope.put(exceptionVariable.getName(), e);
            return catchBlock.execute(handlerScope, context);
        }
    }

    @Override
    Object[] parts() {
        // Order: body, handler, variable.
        return new Object[]{tryBlock, catchBlock, exceptionVariable};
    }
}
