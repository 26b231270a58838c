package com.dralatec.traceback.ads;

import java.util.Map;

import org.json.JSONObject;

/**
 * A map of names to values, as a JSONObject.
 */
final class MapLiteral extends Expr {
    private final Map<String, Expr> entries;

    MapLiteral(Map<String, Expr> entries, SourceLocation location) {
        super(location);
        this.entries = entries;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Expr> entry : entries.entrySet()) {
            json.put(entry.getKey(), entry.getValue().evaluate(scope, context));
        }
        return json;
    }

    @Override
    Object[] parts() {
        return new Object[]{entries};
    }
}
