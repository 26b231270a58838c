/*
 * Merges session timing into each newly generated single event, then stores it through the
 * manager. Once the save completes, it re-arms the send schedule through RescheduleRunnable.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

class EventListenerAdapter implements EventReporter.EventCallback {

    final EventManager eventManager;

    EventListenerAdapter(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        eventManager.timeMerger.mergeRecord(event);
        eventManager.saveEvent(event, new RescheduleRunnable(EventListenerAdapter.this));
    }
}
