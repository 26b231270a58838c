package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An element of a list, array, map, JSONObject or JSONArray.
 */
final class ArrayAccessExpr extends Expr {
    private final Expr target;
    private final Expr index;

    ArrayAccessExpr(Expr target, Expr index, SourceLocation location) {
        super(location);
        this.target = target;
        this.index = index;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        // The target is evaluated before the index, so side effects in a script run in that order.
        return get(target.evaluate(scope, context), index.evaluate(scope, context));
    }

    @Override
    Object[] parts() {
        return new Object[]{target, index};
    }

    /**
     * Maps and JSONObjects take any key, and a JSONObject takes it in string form. Other
     * containers need a Number key, cut down by intValue, so 1.9 reads element 1.
     */
    static Object get(Object container, Object key) {
        if (container instanceof Map) {
            return ((Map) container).get(key);
        }
        if (container instanceof JSONObject) {
            return ((JSONObject) container).opt(String.valueOf(key));
        }
        // A key that is not a Number throws ClassCastException here.
        int i = ((Number) key).intValue();
        if (container instanceof List) {
            return ((List) container).get(i);
        }
        if (container instanceof JSONArray) {
            // opt gives null out of range, while List.get and Array.get throw.
            return ((JSONArray) container).opt(i);
        }
        return Array.get(container, i);
    }

    /**
     * Follows the same key rules as get.
     */
    static void set(Object container, Object key, Object value) throws Exception {
        if (container instanceof Map) {
            ((Map) container).put(key, value);
        } else if (container instanceof JSONObject) {
            ((JSONObject) container).put(String.valueOf(key), value);
        } else if (container instanceof List) {
            ((List) container).set(((Number) key).intValue(), value);
        } else if (container instanceof JSONArray) {
            ((JSONArray) container).put(((Number) key).intValue(), value);
        } else {
            Array.set(container, ((Number) key).intValue(), value);
        }
    }
}
