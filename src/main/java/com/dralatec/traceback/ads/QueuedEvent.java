package com.dralatec.traceback.ads;

/**
 * A stored event waiting to be sent; older events come first.
 */
public final class QueuedEvent implements Comparable<QueuedEvent> {
    static final String APP_KEY = "app_key";
    static final String SESSION_ID = "session_id";
    private final EventRecord record;

    public QueuedEvent(EventRecord record) {
        this.record = record;
    }

    public EventRecord getRecord() {
        return record;
    }

    public String getKey() {
        return record.getKey();
    }

    public org.json.JSONObject getJson() {
        return record.getJson();
    }

    public String getAppKey() {
        // Null, not empty, where the event has no app key.
        return getJson().optString(APP_KEY, null);
    }

    public void setAppKey(String appKey) {
        put(APP_KEY, appKey);
    }

    public void setSessionId(String sessionId) {
        put(SESSION_ID, sessionId);
    }

    private void put(String name, String value) {
        // A null value removes the field, as JSONObject.put does.
        try {
            getJson().put(name, value);
        } catch (org.json.JSONException e) {
            Logger.error(QueuedEvent.class.getSimpleName(), name, e);
        }
    }

    @Override
    public int compareTo(QueuedEvent other) {
        // Events without a timestamp count as 0 and sort first. Two events of the same time
        // compare as equal.
        return Long.compare(getJson().optLong(EventFields.TIMESTAMP), other.getJson().optLong(EventFields.TIMESTAMP));
    }
}
