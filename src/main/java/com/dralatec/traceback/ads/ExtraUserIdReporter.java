package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Reports an extra id of the app's user.
 */
final class ExtraUserIdReporter {
    static final String EVENT = "extra_user_id";

    static void report(String userId, EventManager eventManager) {
        // Failures, a null eventManager included, are reported rather than thrown.
        try {
            eventManager.sendEvent(EVENT, new JSONObject().put("id", userId));
        } catch (Exception e) {
            ErrorReporter.report(ExtraUserIdReporter.class.getSimpleName(), EVENT, e);
        }
    }
}
