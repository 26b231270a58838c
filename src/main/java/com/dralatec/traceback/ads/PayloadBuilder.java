package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Takes a row's parts from an event, through the fields the config names. Where it names none, the message is the
 * whole event and the time is the event's timestamp (or now).
 */
final class PayloadBuilder {
    private final ConfigReader reader;

    PayloadBuilder(ConfigReader reader) {
        this.reader = reader;
    }

    Payload build(JSONObject event) {
        String message = reader.field("message");
        String time = reader.field("time");
        // A named field that the event lacks gives an empty string. The time falls back to now
        // where its field is missing or not a number.
        return new Payload(text(event, "title"), message != null ? event.optString(message) : event.toString(),
                text(event, "kind"), event.optLong(time != null ? time : EventFields.TIMESTAMP, System.currentTimeMillis()), event);
    }

    private String text(JSONObject event, String part) {
        String field = reader.field(part);
        // Title and kind are empty where the config names no field for them.
        return field != null ? event.optString(field) : "";
    }
}
