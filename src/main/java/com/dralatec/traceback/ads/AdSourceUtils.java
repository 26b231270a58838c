package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad sources that the SDK knows, by name.
 */
public final class AdSourceUtils {

    public static List<String> getSourceNames() {
        List<String> names = new ArrayList<>();
        for (AdItem item : AdItem.ALL) {
            if (!names.contains(item.getSourceName())) {
                names.add(item.getSourceName());
            }
        }
        return names;
    }

    /** Whether the app holds an SDK of the source. */
    public static boolean isSupported(String name) {
        return !getItems(name).isEmpty();
    }

    /** The source's network whose SDK the app holds (the first one where it holds several), or none. */
    public static List<AdItem> getItems(String name) {
        List<AdItem> items = new ArrayList<>();
        for (AdItem item : AdItem.ALL) {
            if (item.getSourceName().equals(name) && item.isPresent()) {
                items.add(item);
                break;
            }
        }
        return items;
    }
}
