package com.dralatec.traceback.ads;

import java.util.Comparator;

/**
 * Orders class-name prefixes from the least to the most specific: the longer one comes later.
 */
final class KeyComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        return a.length() != b.length() ? Integer.compare(a.length(), b.length()) : a.compareTo(b);
    }
}
