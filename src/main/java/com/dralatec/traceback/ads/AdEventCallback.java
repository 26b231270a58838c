package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Adds fields to the ad events sent: what it returns for an event is merged into it (null adds nothing).
 */
public interface AdEventCallback {
    /**
     * Receives the event's own params object. Returned fields override fields of the same name.
     */
    JSONObject onEvent(String eventName, JSONObject params);
}
