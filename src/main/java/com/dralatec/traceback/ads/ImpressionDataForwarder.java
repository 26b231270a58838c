package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Notes each ad impression in the SDK's debug log.
 */
final class ImpressionDataForwarder implements EventListener {
    private final TracebackStarter starter;

    ImpressionDataForwarder(TracebackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onEvent(JSONObject event) {
        Logger.debug(ImpressionDataForwarder.class.getSimpleName(), String.valueOf(event));
    }
}
