package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored event and the key it is stored under.
 */
public final class EventRecord {
    private final JSONObject json;
    private final String key;

    /** A new record, under a key of its own. */
    public EventRecord(JSONObject json) {
        // A fresh random UUID, so two records of the same event don't share a key.
        this(json, java.util.UUID.randomUUID().toString());
    }

    public EventRecord(JSONObject json, String key) {
        this.json = json;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    JSONObject getJson() {
        return json;
    }

    /** The form the record is stored in, which {@link RecordFetcher} reads back. */
    public JSONObject toJson() throws JSONException {
        // Field names come from RecordFetcher, so writer and reader stay in step.
        return new JSONObject().put(RecordFetcher.jsonField(), json).put(RecordFetcher.keyField(), key);
    }
}
