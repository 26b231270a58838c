package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Notes each ad event sent in the SDK's debug log.
 */
final class AdEventForwarder implements EventListener {
    private final TracebackStarter starter;

    AdEventForwarder(TracebackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onEvent(JSONObject event) {
        // String.valueOf lets a null event be logged as "null".
        Logger.debug(AdEventForwarder.class.getSimpleName(), String.valueOf(event));
    }
}
