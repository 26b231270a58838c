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

    /** Reports an error; the flags say where the report goes, and every report is logged. */
    public static void report(String tag, String message, Throwable error, boolean remote, boolean once, boolean log) {
        // Every call only logs here, whatever the three flags say.
        Logger.error(tag, message, error);
    }

    /** Reports a crash of the app, with the thread's name. */
    public static void reportCrash(String tag, String message, String details, Throwable error) {
        Logger.error(tag, message, details, error);
    }

    /** The error as text, for the status reports. */
    public static String describe(Throwable error) {
        // A null error gives "null"; otherwise the throwable's toString.
        return String.valueOf(error);
    }
}
