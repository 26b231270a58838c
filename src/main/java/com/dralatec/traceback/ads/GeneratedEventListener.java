/*
 * Takes the payload generated for a batch, merges session timing into it and sends it. The
 * endpoint is built from the session's device id when BackendSettings is enabled, otherwise from
 * its user id. SendResponseHandler later uses the kept events, records and callback to finish the
 * batch.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class GeneratedEventListener implements EventReporter.EventCallback {

    final EventManager eventManager;
    final JSONArray events;
    final List<QueuedEvent> records;
    final ResultCallback callback;
    GeneratedEventListener(EventManager eventManager, JSONArray events, List<QueuedEvent> records, ResultCallback callback) {
        this.eventManager = eventManager;
        this.events = events;
        this.records = records;
        this.callback = callback;
    }
    @Override
    public void onEventGenerated(JSONObject event) {
        eventManager.timeMerger.mergeRecord(event);

        eventManager.eventSender.sendEvent(eventManager.settings.getEndpoint(BackendSettings.getInstance().isEnabled() ? eventManager.getSession().getDeviceId() : eventManager.getSession().getUserId()), event, new SendResponseHandler(this));
    }

}
