/*
 * Polls Adjust on the main thread until it has attribution data, then has a background task pass
 * the attribution's non-null String fields and the Adjust id to the callback. startAttribution
 * stores a reusable polling runnable and posts an immediate first check. Each check that finds
 * nothing reposts that runnable five seconds later, at most twenty times, under a class-wide lock.
 * Finding attribution stops polling by clearing the handler and the stored runnable.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Attribution initializer which polls Adjust until attribution data is available and reports
 * the attribution fields and the Adjust identifier to the callback.
 */
public final class AdjustAttributionFetcher implements AttributionInitializer {
    
    /**
     * Whether to keep polling (while Adjust may still be loading).
     */
    boolean polling = true;
    /**
     * Number of delayed reposts so far; with the cap of 20 and the 5000 ms delay, polling spans
     * about 100 seconds after the first check.
     */
    int retryCount = 0;

    /**
     * Main-thread handler and the task used for polling.
     */
    Handler handler;
    Runnable pendingCheck;

    /**
     * Initiates the object.
     */
    public AdjustAttributionFetcher() {
        // Bound to the main looper, so every delayed check runs on the main thread whatever thread
        // builds the fetcher.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void startAttribution(Context context, final AttributionCallback callback) {
        final AdjustAttributionFetcher self = this;
        self.pendingCheck = new SafeRunnable() {
            @Override
            public void safeRun() {
                checkAttribution(self, callback);
            }
        };
        // We try to get attribution as soon as possible but Adjust may still be loading.
        new Handler(Looper.getMainLooper()).post(new AttributionPostTask(this, callback));
    }

    /**
     * Returns whatever Adjust gives, or null if the call throws; any Throwable is logged rather
     * than rethrown, so reporting still goes ahead.
     */
    static String fetchAdjustId() {
        String adid = null;
        try {
            adid = Adjust.getAdid();
        } catch (Throwable e) {
            Logger.error(decodeString((byte)88,new String(new char[15]),15).intern(), decodeString((byte)0,new String(new char[24]),24).intern(), e);
        }
        return adid;
    }

    /**
     * A field that can't be read reflectively, or whose value isn't a String, throws inside the
     * loop and is silently skipped, so the map holds only readable, non-null String values.
     */
    static Map<String, String> collectNonNullFields(Object object) {
        Map<String, String> mapped = new HashMap<String, String>();
        // Only the object's own declared fields are read.
        for (Field field : object.getClass().getDeclaredFields()) {
            try {
                if (field.get(object) != null) {
                    mapped.put(field.getName(), (String)field.get(object));
                }
            }
            catch (Exception e) { }
        }
        return mapped;
    }

    static void checkAttribution(AdjustAttributionFetcher self, AttributionCallback callback) {
        // Any Throwable is swallowed; because the repost step is then skipped, a throwing check
        // also ends polling.
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
            if (attribution != null) {
                // Got attribution - final polling.
                if (attribution != null) {
                    // Reflection and the callback run off the main thread.
                    Dispatcher.postBackground(new AttributionReporter(callback, attribution));
                }
                self.handler = null;
                self.pendingCheck = null;
                return;
            }
            // Nothing to report, yet - Adjust may be still loading.
            synchronized (AdjustAttributionFetcher.class) {
                // Pre-increment: a counter of 19 becomes 20 and reposts, while 20 becomes 21 and
                // stops, so at most 20 reposts happen, and only while polling is true.
                if (self.polling && ++self.retryCount <= 20) self.handler.postDelayed(self.pendingCheck, 5000L);
            }
        } catch (Throwable e) {
        }
    }

    
    private static char decodeBase = 4;
    private static char[] decodeTable = {};

    /**
     * Builds len chars from str two at a time: equal pairs and an odd last char are shifted down
     * by dist, and other pairs are swapped for decodeTable entries found through CharGrid rows and
     * columns.
     */
    private static String decodeString(byte dist, String str, int len) {
        char[] text = null;
        if (str != null) {
            text = str.toCharArray();
        }

        char[] cipher = decodeTable;
        char base = decodeBase;
        char[] plain = new char[len];

        // An odd trailing character is only shifted.
        if (len % 2 != 0) {
            len--;
            plain[len] = (char) (text[len] - dist);
        }

        if (len > 1) {
            for (int i = 0; i < len; i += 2) {
                char first = text[i];
                char second = text[i + 1];
                if (first == second) {
                    plain[i] = (char) (first - dist);
                    plain[i + 1] = (char) (second - dist);
                } else {
                    int row1 = CharGrid.row(first, base);
                    int col1 = CharGrid.column(first, base);
                    int row2 = CharGrid.row(second, base);
                    int col2 = CharGrid.column(second, base);

                    if (col1 == col2) {
                        int nextRow1 = CharGrid.shift(row1, base);
                        int nextRow2 = CharGrid.shift(row2, base);
                        plain[i] = cipher[CharGrid.index(nextRow1, col1, base)];
                        plain[i + 1] = cipher[CharGrid.index(nextRow2, col2, base)];
                    } else if (row1 == row2) {
                        int nextCol1 = CharGrid.shift(col1, base);
                        int nextCol2 = CharGrid.shift(col2, base);
                        plain[i] = cipher[CharGrid.index(row1, nextCol1, base)];
                        plain[i + 1] = cipher[CharGrid.index(row2, nextCol2, base)];
                    } else {
                        plain[i] = cipher[CharGrid.index(row1, col2, base)];
                        plain[i + 1] = cipher[CharGrid.index(row2, col1, base)];
                    }
                }
            }
        }
        return new String(plain);
    }
}
