package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scope of named values for trace scripts; a name not found here is looked up in the parent scope.
 * The global scope is the root of every chain.
 */
public final class Scope {
    /**
     * The global root: its map starts empty and is filled through put and putAll.
     */
    private static final Scope instance = new Scope(new HashMap<String, Object>(), null, true);
    private final Map<String, Object> values;
    private final Scope parent;
    private List entries;

    public Scope(Map<String, ?> values, Scope parent, boolean copy) {
        // Without copy, the caller's map is used as it is, and later changes to that map show
        // here.
        this.values = copy ? new HashMap<String, Object>(values) : (Map<String, Object>) values;
        this.parent = parent;
    }

    public static Scope getInstance() {
        return instance;
    }

    public synchronized void put(String name, Object value) {
        values.put(name, value);
    }

    public synchronized void putAll(Map<String, ?> map) {
        values.putAll(map);
    }

    public void setEntries(List entries) {
        this.entries = entries;
    }

    /** The scope in this chain that defines the name, or null. */
    synchronized Scope owner(String name) {
        // Tests containsKey, so a name bound to null still owns that name and hides the parents'
        // binding.
        return values.containsKey(name) ? this : parent != null ? parent.owner(name) : null;
    }

    synchronized Object get(String name) {
        return values.get(name);
    }

    /** Gives the name a new value in the scope that defines it, else in this one. */
    void set(String name, Object value) {
        // The lookup and the put take separate locks, so another thread may bind the name in
        // between.
        Scope owner = owner(name);
        (owner != null ? owner : this).put(name, value);
    }
}
