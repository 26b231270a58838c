package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * The window view handler set up under one set of selectors (none once cleared).
 */
final class WindowViewAdHandler {
    private JSONObject selectors;
    private JsCallbackHandler handler;

    WindowViewAdHandler(JSONObject selectors) {
        this.selectors = selectors;
    }

    /**
     * Replaces only the selectors. A handler set earlier stays attached.
     */
    void update(JSONObject selectors) {
        this.selectors = selectors;
    }

    void setHandler(JsCallbackHandler handler) {
        this.handler = handler;
    }
}
