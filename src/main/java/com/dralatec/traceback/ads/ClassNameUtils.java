package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;

/**
 * Helpers for class names, versions and clocks.
 */
public final class ClassNameUtils {

    /** The length of the prefix where the class name starts with it, else -1. */
    public static int commonPrefixLength(String className, String prefix) {
        // prefix must not be null; "com.a.B" with "com.a." gives 6.
        return className != null && className.startsWith(prefix) ? prefix.length() : -1;
    }

    /** Compares dotted versions part by part, as numbers where both parts are; a missing part counts as 0. */
    public static int compareVersions(String a, String b) {
        return VersionUtils.compare(a, b);
    }

    public static Long currentTime() {
        return System.currentTimeMillis();
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Counts from boot, deep sleep included; wall-clock changes don't move it.
     */
    public static long getUptime() {
        return SystemClock.elapsedRealtime();
    }

    /** The host of the address, without a leading "www.", or null. */
    public static String extractDomain(String url) {
        String host = url != null ? Uri.parse(url).getHost() : null;
        return host != null && host.startsWith("www.") ? host.substring(4) : host;
    }

    /** The value of the address's query parameter of the given name, or null. */
    public static String getQueryParameter(String url, String key) {
        if (url == null || key == null || key.isEmpty()) {
            return null;
        }
        // Non-hierarchical addresses such as mailto: ones throw here; they yield null.
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (RuntimeException notHierarchical) {
            return null;
        }
    }

    /** The name without the suffix, where it ends with it. */
    public static String stripSuffix(String name, String suffix) {
        // "BannerListener" with "Listener" gives "Banner"; neither may be null.
        return name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
    }

    /** Runs the task in the background with the callback and the supplier as its parameters. */
    static void executeTask(AsyncTask<Object, Object, Object> task, ResultCallback callback, EventSender.Supplier supplier) {
        // The pool runs tasks in parallel, not serially as plain execute does.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, callback, supplier);
    }

    /** The SDK's own preferences. */
    static SharedPreferences getPrefs(Context context) {
        // The same file DeviceIds keeps the install's id in.
        return context.getSharedPreferences("dralatec_traceback", Context.MODE_PRIVATE);
    }
}
