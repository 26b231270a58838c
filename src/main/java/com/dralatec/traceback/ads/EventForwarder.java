package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

/**
 * Notes each event that the SDK records in the SDK's debug log, and hands it to the live events log where that is on.
 */
final class EventForwarder implements EventListener {
    private final TracebackStarter starter;

    EventForwarder(TracebackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onEvent(JSONObject event) {
        // Logged even when tracking is off.
        Logger.debug(EventForwarder.class.getSimpleName(), String.valueOf(event));
        // Checked per event, so switching tracking takes effect on the next one.
        if (starter.outer.isTrackingEnabled()) {
            LocalEventManager.sendEvent(starter.outer.context, LiveEventsLog.EVENT, event);
        }
    }
}
