package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reports the tags that the app adds to its user or takes away.
 */
final class TagsReporter {
    static final String ADDED = "tags_added";
    static final String REMOVED = "tags_removed";

    static void addTags(List<String> tags, EventManager eventManager) {
        report(ADDED, tags, eventManager);
    }

    static void removeTags(List<String> tags, EventManager eventManager) {
        report(REMOVED, tags, eventManager);
    }

    private static void report(String event, List<String> tags, EventManager eventManager) {
        try {
            // Tags go in list order; duplicates are kept.
            eventManager.sendEvent(event, new JSONObject().put("tags", new JSONArray(tags)));
        } catch (Exception e) {
            // Failures are reported, never thrown to the app.
            ErrorReporter.report(TagsReporter.class.getSimpleName(), event, e);
        }
    }
}
