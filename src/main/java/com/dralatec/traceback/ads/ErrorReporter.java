package com.dralatec.traceback.ads;

/**
 * Reports the errors that the SDK catches.
 */
public final class ErrorReporter {

    public static void report(String tag, String message, Throwable error) {
        Logger.error(tag, message, error);
    }

    public static void report(String tag, String message, String details, Throwable error) {
        Logger.error(tag, message, details, error);
    }
}
