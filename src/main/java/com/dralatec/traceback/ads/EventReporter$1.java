package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the batch of stored events that is sent at once, and hands it to the callback.
 */
final class EventReporter$1 extends SafeRunnable {
    private final EventReporter reporter;
    private final boolean offline;
    private final JSONArray events;
    private final EventReporter.EventCallback callback;

    EventReporter$1(EventReporter reporter, boolean offline, JSONArray events, EventReporter.EventCallback callback) {
        this.reporter = reporter;
        this.offline = offline;
        this.events = events;
        this.callback = callback;
    }

    @Override
    public void safeRun() throws Exception {
        // If building throws, nothing is posted and the callback is not called.
        final JSONObject batch = reporter.buildEventJson(new JSONObject().put("events", events), offline, false, false);
        // The callback runs on the main thread, behind whatever is already queued there.
        Dispatcher.dispatch(new Runnable() {
            @Override
            public void run() {
                callback.onEventGenerated(batch);
            }
        });
    }
}
