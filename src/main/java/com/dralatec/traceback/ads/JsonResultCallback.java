package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Sends the connectors' status report as an event.
 */
final class JsonResultCallback implements StatusReporter.ReportCallback {
    static final String EVENT = "connector_status";
    private final TracebackStarter handler;

    JsonResultCallback(TracebackStarter handler) {
        this.handler = handler;
    }

    @Override
    public void accept(JSONObject report) {
        handler.outer.getEventBus().sendEvent(EVENT, report);
    }
}
