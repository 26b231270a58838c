package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Told of each event that the SDK records.
 */
public interface EventListener {
    /**
     * Called once per recorded event with the event's JSON.
     */
    void onEvent(JSONObject event);
}
