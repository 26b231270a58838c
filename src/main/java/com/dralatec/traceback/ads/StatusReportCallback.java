package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Sends the connectors' status report as an event.
 */
final class StatusReportCallback implements StatusReporter.ReportCallback {
    static final String EVENT = "connector_status";
    private final TracebackStarter starter;

    StatusReportCallback(TracebackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void accept(JSONObject report) {
        // The event manager is fetched at each report, so it must exist by the first one.
        starter.outer.getEventManager().sendEvent(EVENT, report);
    }
}
