package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * Tells each listener of an event recorded.
 */
final class NotifyListenersRunnable implements Runnable {
    private final List<EventListener> listeners;
    private final JSONObject event;

    NotifyListenersRunnable(List<EventListener> listeners, JSONObject event) {
        this.listeners = listeners;
        this.event = event;
    }

    @Override
    public void run() {
        // Every listener gets the same JSONObject, so a change one makes shows to the later ones.
        // A listener that throws stops the rest.
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
