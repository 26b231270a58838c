package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * The parts of an event that a row of the live events log shows; extra is the whole event.
 */
final class Payload {
    final String title;
    final String message;
    final String kind;
    /**
     * Milliseconds, as System.currentTimeMillis gives.
     */
    final long time;
    final JSONObject extra;

    Payload(String title, String message, String kind, long time, JSONObject extra) {
        this.title = title;
        this.message = message;
        this.kind = kind;
        this.time = time;
        this.extra = extra;
    }
}
