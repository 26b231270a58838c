package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Notes each ad impression in the SDK's debug log.
 */
final class ImpressionDataForwarder implements EventListener {
    private final TracebackHandler handler;

    ImpressionDataForwarder(TracebackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(JSONObject event) {
        Logger.debug(ImpressionDataForwarder.class.getSimpleName(), String.valueOf(event));
    }
}
