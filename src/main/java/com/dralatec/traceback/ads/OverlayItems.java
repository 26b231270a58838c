package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * An event's fields as names and values, in the order the event holds them.
 */
final class OverlayItems {
    final List<String> names = new ArrayList<>();
    final List<String> values = new ArrayList<>();

    OverlayItems(JSONObject fields) {
        // Null fields give empty lists.
        Iterator<String> keys = fields != null ? fields.keys() : new ArrayList<String>().iterator();
        while (keys.hasNext()) {
            String name = keys.next();
            names.add(name);
            // String.valueOf keeps both lists the same length: a null value becomes "null", never
            // a missing entry.
            values.add(String.valueOf(fields.opt(name)));
        }
    }

    int size() {
        return names.size();
    }
}
