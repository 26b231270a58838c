package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One listener's part of a trace config:
 * <pre>
 * { "values":   { name: value, ... },                                    the listener's named values
 *   "actions":  { id: { "params": [name, ...], "program": script } },    scripts, parsed when first asked for
 *   "requests": { name: { "action": id, "sync": bool, "repeatable": bool } },
 *   "events":   [ { "type": kind, "data": {...}, "action": id, "classes": [name, ...] } ] }
 * </pre>
 */
public final class ListenerConfig {
    private final String configName;
    private final String id;
    private final JSONObject json;
    private final Map<String, ActionRunner> actions = new HashMap<>();

    public ListenerConfig(String configName, String id, JSONObject json) {
        this.configName = configName;
        this.id = id;
        this.json = json != null ? json : new JSONObject();
    }

    /** The SDK's own listener config: no values, actions, requests or events of a trace config. */
    static ListenerConfig create(Context context, EventManager eventManager) {
        return new ListenerConfig(null, context.getPackageName(), null);
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getValues() {
        Map<String, Object> values = new HashMap<>();
        JSONObject object = json.optJSONObject("values");
        for (Iterator<String> keys = object != null ? object.keys() : new ArrayList<String>().iterator(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, object.opt(key));
        }
        return values;
    }

    /** The action of the given id, or null; a script that doesn't parse is reported and gives null. */
    public synchronized ActionRunner getAction(String actionId) {
        JSONObject action = json.optJSONObject("actions") != null ? json.optJSONObject("actions").optJSONObject(actionId) : null;
        if (action == null) {
            return null;
        }
        ActionRunner runner = actions.get(actionId);
        if (runner == null) {
            String program = action.optString("program");
            String source = configName + "/" + id + "/" + actionId;
            try {
                runner = new ActionRunner(JsonUtils.parseList(action.optJSONArray("params"), new NameListConverter()),
                        new ExpressionParser(source, program).parse(TraceTokenizer.tokenize(source, program, program)));
            } catch (RuntimeException e) {
                Logger.error(source, "not parsed", e);
                return null;
            }
            actions.put(actionId, runner);
        }
        return runner;
    }

    public AdRequest getRequest(String name) {
        JSONObject requests = json.optJSONObject("requests");
        JSONObject request = requests != null ? requests.optJSONObject(name) : null;
        return request != null ? new AdRequest(request) : null;
    }

    public List<AdEvent> getEvents() {
        List<AdEvent> events = new ArrayList<>();
        JSONArray array = json.optJSONArray("events");
        for (int i = 0; array != null && i < array.length(); i++) {
            events.add(new AdEvent(array.optJSONObject(i) != null ? array.optJSONObject(i) : new JSONObject()));
        }
        return events;
    }
}
