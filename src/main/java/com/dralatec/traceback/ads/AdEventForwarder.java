package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Notes each ad event sent in the SDK's debug log.
 */
final class AdEventForwarder implements EventListener {
    private final TracebackStarter handler;

    AdEventForwarder(TracebackStarter handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(JSONObject event) {
        Logger.debug(AdEventForwarder.class.getSimpleName(), String.valueOf(event));
    }
}
