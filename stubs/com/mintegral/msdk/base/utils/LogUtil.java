// Stand-in for the Mintegral SDK's logger: writes to the Android log.
package com.mintegral.msdk.base.utils;

import android.util.Log;

public class LogUtil {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
