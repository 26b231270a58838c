package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the SDK's events: each carries the app's key, the user's id and consent, and the country where one is set.
 */
public abstract class BaseEventReporter {
    private final UserSettings settings;

    protected BaseEventReporter(Context context, UserSettings settings) {
        this.settings = settings;
    }

    /** What the app has told of itself and its user. */
    public UserSettings getSessionInfo() {
        return settings;
    }

    /** A copy of the event with the app's and user's fields; an offline event says so. */
    public JSONObject buildEventJson(JSONObject event, boolean offline, boolean attachTouchInfo, boolean isTracked) throws JSONException {
        JSONObject json = JsonUtils.copy(event);
        // These puts replace any fields of the same name that the event had.
        json.put(QueuedEvent.APP_KEY, settings.getAppKey());
        json.put("user_id", settings.getUserId());
        json.put("consent", settings.hasUserConsent());
        // putOpt skips a null country, so the key is then absent.
        json.putOpt("country", settings.getCountryCode());
        // An event that is not offline has no offline key, rather than false.
        if (offline) {
            json.put("offline", true);
        }
        return json;
    }
}
