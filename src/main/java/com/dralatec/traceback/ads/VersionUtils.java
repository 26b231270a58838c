package com.dralatec.traceback.ads;

/**
 * Compares dotted version strings, such as an ad SDK's version against the first version with a given API.
 */
final class VersionUtils {

    /**
     * Negative if {@code a} is older than {@code b}, 0 if the same, positive if newer. Parts are compared as numbers
     * where both are numbers, else as text; a missing part counts as 0. An unknown (null) version is older than any.
     */
    static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        // "1.10" is newer than "1.9" because 10 > 9 as numbers. "1.2" equals "1.2.0". In "1.2b"
        // against "1.10", the parts compare as text and "2b" sorts after "10".
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            String l = i < left.length ? left[i] : "0";
            String r = i < right.length ? right[i] : "0";
            // A numeric part longer than long can hold makes parseLong throw
            // NumberFormatException.
            int result = l.matches("\\d+") && r.matches("\\d+")
                    ? Long.compare(Long.parseLong(l), Long.parseLong(r)) : l.compareTo(r);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
