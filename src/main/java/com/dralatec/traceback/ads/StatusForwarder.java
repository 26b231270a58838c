package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Notes each connector status in the SDK's debug log.
 */
final class StatusForwarder implements EventListener {
    private final TracebackStarter starter;

    StatusForwarder(TracebackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onEvent(JSONObject event) {
        // String.valueOf keeps a null event from throwing; it logs "null".
        Logger.debug(StatusForwarder.class.getSimpleName(), String.valueOf(event));
    }
}
