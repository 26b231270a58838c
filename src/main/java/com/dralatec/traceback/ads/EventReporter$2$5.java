package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Hands an event built by {@link EventReporter$2} to its callback.
 */
final class EventReporter$2$5 implements Runnable {
    private final EventReporter$2 outer;
    private final JSONObject event;

    EventReporter$2$5(EventReporter$2 outer, JSONObject event) {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public void run() {
        // The callback is read from outer when this runs, not when it was made.
        outer.callback.onEventGenerated(event);
    }
}
