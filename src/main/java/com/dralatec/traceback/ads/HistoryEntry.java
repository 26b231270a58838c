package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * One row of the live events log: an event's parts, and the event itself for the dialog.
 */
final class HistoryEntry {
    final String title;
    final String message;
    final String kind;
    final long time;
    private final JSONObject extra;

    HistoryEntry(String title, String message, String kind, long time, JSONObject extra) {
        this.title = title;
        this.message = message;
        this.kind = kind;
        this.time = time;
        this.extra = extra;
    }

    OverlayItems getItems() {
        return new OverlayItems(extra);
    }
}
