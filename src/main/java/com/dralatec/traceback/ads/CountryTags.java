package com.dralatec.traceback.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The countries the app has asked tags for.
 */
public final class CountryTags {
    /**
     * Keeps the order countries were first added in; a repeated add changes nothing.
     */
    private final Set<String> countries = new LinkedHashSet<>();

    public synchronized void add(String countryCode) {
        countries.add(countryCode);
    }

    public synchronized void remove(String countryCode) {
        countries.remove(countryCode);
    }
}
