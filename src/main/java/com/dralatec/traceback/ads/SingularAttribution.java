/*
 * Drives Singular attribution for an AttributionCallback: startAttribution posts an
 * AttributionStarter to the main looper, which calls fetchAttribution and then schedules
 * AttributionRetry. fetchAttribution reads a boolean field of the Singular class through
 * reflection and, when it is true, requests attribution data through an AttributionDataListener.
 * Those results return through sendAttribution as a posted AttributionSender. The per-instance
 * flags and retry count are shared with those classes through static accessors that take the
 * owner.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

public final class SingularAttribution
        implements AttributionInitializer {

    private static boolean decodeForward = true;
    private static int decodeKey = 99;
    private static char[] decodeTable = "".toCharArray();
    /**
     * When true, decodeString takes the byte path; when false, decodeForward picks the chars input
     * over the codes array.
     */
    private static boolean decodeEnabled = true;

    // Step counters; their parity decides the branches that throw on purpose below.
    static int stateCounter = 1;
    static int stateIndex = 0;

    /**
     * Only markAttributionSent sets this, and nothing here clears it; AttributionSender and
     * AttributionRetry both stop once it is true.
     */
    boolean attributionSent = false;
    /**
     * AttributionRetry keeps polling only while this is true, and fetchAttribution is its only
     * writer.
     */
    boolean singularEnabled = false;

    /**
     * Raised by incrementRetryCount before each retry fetch; AttributionRetry stops rescheduling
     * once it reaches 20.
     */
    int retryCount = 0;
    /**
     * fetchAttribution asks this helper's fields() for the Singular boolean field it reads.
     */
    ReflectionHelper fieldFinder = new ReflectionHelper();

    static boolean isAttributionSent(SingularAttribution owner) {
        int step = stateCounter + 93;
        stateIndex = step % 128;
        boolean sent = owner.attributionSent;
        int nextStep = stateCounter + 123;
        stateIndex = nextStep % 128;
        return sent;
    }

    /**
     * Returns true whatever the flag held before, so marking twice has no further effect.
     */
    static boolean markAttributionSent(SingularAttribution owner) {
        int step = stateCounter + 67;
        stateIndex = step % 128;
        if (step % 2 != 0) {
        }
        owner.attributionSent = true;
        return true;
    }

    static int getRetryCount(SingularAttribution owner) {
        int step = stateCounter + 51;
        stateIndex = step % 128;
        int count = owner.retryCount;
        int nextStep = stateIndex + 61;
        stateCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return count;
        }
        // throws ArithmeticException on an even step
        int trap = 88 / 0;
        return count;
    }

    static boolean isSingularEnabled(SingularAttribution owner) {
        int step = stateCounter + 75;
        stateIndex = step % 128;
        boolean enabled = owner.singularEnabled;
        if (step % 2 != 0) {
            // throws ArithmeticException on an odd step
            int firstTrap = 38 / 0;
        }
        int nextStep = stateIndex + 101;
        stateCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return enabled;
        }
        // throws ArithmeticException on an even step
        int secondTrap = 88 / 0;
        return enabled;
    }

    /**
     * Returns the value from before the increment: a count of 3 becomes 4 and 3 is returned.
     */
    static int incrementRetryCount(SingularAttribution owner) {
        int step = stateIndex + 103;
        stateCounter = step % 128;
        int previous = owner.retryCount;
        owner.retryCount = previous + 1;
        int nextStep = stateIndex + 41;
        stateCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return previous;
        }
        // throws NullPointerException on an even step
        int length = ((Object[]) null).length;
        return previous;
    }

    /**
     * Requests attribution data only when the reflected Singular field holds true; the two
     * branches call findField with different argument sets.
     */
    static void fetchAttribution(SingularAttribution owner, AttributionCallback callback) throws UnsupportedEncodingException {
        int step = stateCounter + 9;
        stateIndex = step % 128;

        try {
            Field field;
            Object value;
            boolean enabled;
            if (step % 2 == 0) {
                field = owner.fieldFinder.fields().findField(Singular.class, Boolean.TYPE, 0, true, 0, 0, false, 0);
                field.setAccessible(true);
                // Field.get ignores its argument for a static field; for an instance field,
                // passing the name String throws IllegalArgumentException, which the catch below
                // reports.
                value = field.get(field.getName());
                enabled = (Boolean) value;
                owner.singularEnabled = true;
            } else {
                field = owner.fieldFinder.fields().findField(Singular.class, Boolean.TYPE, 1, false, 1, 0, true, 0);
                field.setAccessible(true);
                value = field.get(field.getName());
                enabled = (Boolean) value;
                owner.singularEnabled = false;
            }

            if (enabled) {
                Singular.getAttributionData(new AttributionDataListener(owner, callback));
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeString(null, 127, null, "").intern(),
                    decodeString(null, 127, null, "").intern(),
                    decodeString(null, 127, null, "").intern(), e);
            return;
        }

        int nextStep = stateCounter + 73;
        stateIndex = nextStep % 128;
    }

    /**
     * Wraps the map in an AttributionSender and hands it to Dispatcher.post; the once-only check
     * happens when that sender runs.
     */
    static void sendAttribution(SingularAttribution owner, Map params, AttributionCallback callback) {
        Dispatcher.post(new AttributionSender(owner, callback, params));
        int step = stateCounter + 51;
        stateIndex = step % 128;
    }

    /**
     * Walks the input back to front, so the last element yields the first output char. Each
     * element picks a decodeTable entry, and decodeKey is subtracted from it. The byte path
     * indexes at byte value plus offset, so byte 1 with offset 127 reads entry 128; the chars and
     * codes paths index at value minus offset.
     */
    static String decodeString(String chars, int offset, int[] codes, String encoded) throws UnsupportedEncodingException {
        // String.getBytes with no charset uses the platform default, so byte values for non-ASCII
        // input depend on that charset.
        byte[] encodedBytes = (byte[]) (encoded != null ? encoded.getBytes() : encoded);
        char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
        char[] table = decodeTable;
        int key = decodeKey;
        int length;
        int reversedIndex;
        int tableIndex;
        if (decodeEnabled) {
            int step = stateIndex + 37;
            stateCounter = step % 128;
            length = encodedBytes.length;
            char[] result = new char[length];

            for (int i = 0; i < length; ++i) {
                reversedIndex = length - 1 - i;
                tableIndex = encodedBytes[reversedIndex] + offset;
                result[i] = (char) (table[tableIndex] - key);
            }

            return new String(result);
        } else {
            if (decodeForward) {
                length = charInput.length;
                char[] result = new char[length];

                for (int i = 0; i < length; ++i) {
                    int step = stateIndex + 3;
                    stateCounter = step % 128;
                    reversedIndex = length - 1 - i;
                    tableIndex = charInput[reversedIndex] - offset;
                    result[i] = (char) (table[tableIndex] - key);
                }

                return new String(result);
            } else {
                length = codes.length;
                char[] result = new char[length];

                for (int i = 0; i < length; ++i) {
                    int step = stateIndex + 71;
                    stateCounter = step % 128;
                    reversedIndex = length - 1 - i;
                    tableIndex = codes[reversedIndex] - offset;
                    result[i] = (char) (table[tableIndex] - key);
                }

                return new String(result);
            }
        }
    }

    public SingularAttribution() {
    }

    /**
     * Posts an AttributionStarter to the main looper and returns at once; the fetch and the
     * retries run there later.
     */
    @Override
    public final void startAttribution(Context context, AttributionCallback callback) {
        (new Handler(Looper.getMainLooper())).post(new AttributionStarter(this, callback));
        int step = stateCounter + 21;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            // throws NullPointerException on an odd step
            int length = ((Object[]) null).length;
        }
    }
}
