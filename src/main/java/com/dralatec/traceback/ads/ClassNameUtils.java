package com.dralatec.traceback.ads;

/**
 * Helpers for class names, versions and clocks.
 */
public final class ClassNameUtils {

    /** The length of the prefix where the class name starts with it, else -1. */
    public static int commonPrefixLength(String className, String prefix) {
        return className != null && className.startsWith(prefix) ? prefix.length() : -1;
    }
}
