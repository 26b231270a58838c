// Stand-in for the LifeStreet SDK's string helpers.
package com.lifestreet.android.lsmsdk.commons;

import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    /** Whether {@code str} holds {@code searchStr}, case aside; false where either is null. */
    public static boolean containsIgnoreCase(String str, String searchStr) {
        return str != null && searchStr != null && str.toLowerCase(Locale.ROOT).contains(searchStr.toLowerCase(Locale.ROOT));
    }
}
