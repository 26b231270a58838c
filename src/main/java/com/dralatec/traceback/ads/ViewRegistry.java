package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The window view handlers in use.
 */
final class ViewRegistry {
    private static final ViewRegistry instance = new ViewRegistry();
    private final List<WindowViewAdHandler> handlers = new ArrayList<>();

    static ViewRegistry getInstance() {
        return instance;
    }

    /**
     * A handler not in the list is ignored, and only the first of duplicates is removed.
     */
    synchronized void remove(WindowViewAdHandler handler) {
        handlers.remove(handler);
    }
}
