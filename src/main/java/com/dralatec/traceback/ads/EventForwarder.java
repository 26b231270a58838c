package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Notes each event that the SDK records in the SDK's debug log.
 */
final class EventForwarder implements EventListener {
    private final TracebackHandler handler;

    EventForwarder(TracebackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(JSONObject event) {
        Logger.debug(EventForwarder.class.getSimpleName(), String.valueOf(event));
    }
}
