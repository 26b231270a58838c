package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The view ad handlers set up under one set of selectors, with the filter of the views they watch.
 */
final class ViewAdsHandlers {
    private JSONObject selectors;
    private ViewFilter filter;
    private final List<EventHandler> listeners = new ArrayList<>();

    ViewAdsHandlers(JSONObject selectors, ViewFilter filter) {
        this.selectors = selectors;
        this.filter = filter;
    }

    /**
     * Replaces selectors and filter but keeps the listeners already added.
     */
    void update(JSONObject selectors, ViewFilter filter) {
        this.selectors = selectors;
        this.filter = filter;
    }

    void add(EventHandler listener) {
        listeners.add(listener);
    }

    /**
     * Clears only the listeners; selectors and filter stay.
     */
    void flush() {
        listeners.clear();
    }
}
