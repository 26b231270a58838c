package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity ad handlers set up under one set of selectors.
 */
final class ActivityAdHandlers {
    private JSONObject selectors;
    private final List<InterstitialAdListener> listeners = new ArrayList<>();
    private ActivityInfoProvider infoProvider;

    ActivityAdHandlers(JSONObject selectors) {
        this.selectors = selectors;
    }

    /**
     * Only the selectors are replaced; the listeners added so far stay.
     */
    void update(JSONObject selectors) {
        this.selectors = selectors;
    }

    void add(InterstitialAdListener listener) {
        listeners.add(listener);
    }

    void attach(ActivityInfoProvider infoProvider) {
        this.infoProvider = infoProvider;
    }

    /**
     * Drops the listeners and the info provider but keeps the selectors.
     */
    void clear() {
        listeners.clear();
        infoProvider = null;
    }
}
