package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

/**
 * Notes each event that the SDK records in the SDK's debug log, and hands it to the live events log where that is on.
 */
final class EventForwarder implements EventListener {
    private final TracebackStarter handler;

    EventForwarder(TracebackStarter handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(JSONObject event) {
        Logger.debug(EventForwarder.class.getSimpleName(), String.valueOf(event));
        if (handler.outer.isTrackingEnabled()) {
            LocalEventManager.sendEvent(handler.outer.context, AuthToken.EVENT, event);
        }
    }
}
