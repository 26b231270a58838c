package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Notes each connector status in the SDK's debug log.
 */
final class StatusForwarder implements EventListener {
    private final TracebackStarter handler;

    StatusForwarder(TracebackStarter handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(JSONObject event) {
        Logger.debug(StatusForwarder.class.getSimpleName(), String.valueOf(event));
    }
}
