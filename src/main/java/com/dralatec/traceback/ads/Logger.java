package com.dralatec.traceback.ads;

import android.util.Log;

import com.dralatec.traceback.DralatecLogLevel;

/**
 * The SDK's log. Details after the message are appended to it; a Throwable among them is logged with its stack.
 * Messages below the level set (info at first) are left out. A null details array means no details.
 */
public final class Logger {
    private static volatile int minimum = Log.INFO;

    static void setLevel(DralatecLogLevel level) {
        minimum = level == DralatecLogLevel.DEBUG ? Log.DEBUG : level == DralatecLogLevel.INFO ? Log.INFO
                : level == DralatecLogLevel.WARNING ? Log.WARN : Log.ERROR;
    }

    public static void debug(String tag, String message, Object... details) {
        log(Log.DEBUG, tag, message, details);
    }

    public static void info(String tag, String message, Object... details) {
        log(Log.INFO, tag, message, details);
    }

    public static void warning(String tag, String message, Object... details) {
        log(Log.WARN, tag, message, details);
    }

    public static void error(String tag, String message, Object... details) {
        log(Log.ERROR, tag, message, details);
    }

    private static void log(int priority, String tag, String message, Object[] details) {
        if (priority < minimum) {
            return;
        }
        StringBuilder text = new StringBuilder(String.valueOf(message));
        for (Object detail : details == null ? new Object[0] : details) {
            text.append(' ').append(detail instanceof Throwable ? Log.getStackTraceString((Throwable) detail) : detail);
        }
        Log.println(priority, String.valueOf(tag), text.toString());
    }
}
