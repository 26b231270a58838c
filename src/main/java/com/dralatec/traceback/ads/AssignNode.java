package com.dralatec.traceback.ads;

import java.util.HashMap;

/**
 * A guarded block: where the body throws, the handler runs with the exception bound to the variable.
 */
final class AssignNode extends Node {
    private final ListNode testsList;
    private final ListNode body;
    private final SymbolExpr source;

    AssignNode(ListNode testsList, ListNode body, SymbolExpr source) {
        this.testsList = testsList;
        this.body = body;
        this.source = source;
    }

    @Override
    Object execute(AdSourceRegistry scope, CallContext context) throws Exception {
        try {
            return testsList.execute(scope, context);
        } catch (Exception e) {
            AdSourceRegistry handlerScope = new AdSourceRegistry(new HashMap<String, Object>(), scope, true);
            handlerScope.put(source.getName(), e);
            return body.execute(handlerScope, context);
        }
    }

    @Override
    Object[] parts() {
        return new Object[]{testsList, body, source};
    }
}
