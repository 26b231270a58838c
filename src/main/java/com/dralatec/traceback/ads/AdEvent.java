package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/** A hook the listener sets up: its kind, its selectors, its action and the classes it watches. */
public final class AdEvent {
    private final JSONObject json;

    AdEvent(JSONObject json) {
        this.json = json;
    }

    public String getType() {
        return json.optString("type");
    }

    public JSONObject getData() {
        // When present, the stored object itself is returned, so changes to it show in the event.
        // When missing, a fresh empty object is returned and not stored.
        JSONObject data = json.optJSONObject("data");
        return data != null ? data : new JSONObject();
    }

    public String getActionId() {
        // Null, not an empty string, when the event has no action.
        return json.optString("action", null);
    }

    public List<String> getClassNames() {
        return JsonUtils.parseList(json.optJSONArray("classes"), new NameListConverter());
    }
}
