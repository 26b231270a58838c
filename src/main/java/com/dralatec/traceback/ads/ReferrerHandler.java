/*
 * Keeps one install referrer string in shared preferences and feeds it to attribution:
 * handleIntent stores the referrer extra of an incoming Intent, startAttribution reads the stored
 * value and posts a ReferrerTask to the background, and that task parses it through
 * parseReferrerParams and then calls clearReferrer. All preference keys, separators and log texts
 * come from decode. The static counterA and counterB are rewritten by nearly every method, and
 * their parity picks some branches.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class ReferrerHandler implements AttributionInitializer {
    static int counterA = 1;
    static int counterB = 0;
    /**
     * Private and assigned only here, so decode always takes its byte branch.
     */
    private static boolean keepGoing = true;
    private static int shift = 115;
    private static boolean useTable = true;
    private static char[] charTable = new char[]{};

    // Removes the stored referrer.
    static void clearReferrer(Context context) {
        int next = counterA + 15;
        counterB = next % 128;
        // SharedPreferences treats putString with a null value as a removal, so this deletes the
        // entry that hasReferrer checks.
        saveReferrer(context, null);
        if (next % 2 != 0) {
            // throws a NullPointerException
            ((Object) null).hashCode();
        }
    }

    static Map<String, String> parseReferrerParams(String referrer) {
        counterA = (counterB + 17) % 128;
        // Same call as parseParams; it also steps the shared counters.
        Map<String, String> map = parseParams(referrer);
        counterB = (counterA + 41) % 128;
        return map;
    }

    @Override
    public final void startAttribution(Context context, final AttributionCallback attributionCallback) {
        // The stored value is read now but may be null; the task decides later, on the background
        // thread, whether there is anything to report.
        Dispatcher.postBackground(new ReferrerTask(ClassNameUtils.getPrefs(context).getString(decode(null, 127, null, "").intern(), null), attributionCallback, context));
        counterB = (counterA + 31) % 128;
        if (((counterA + 31) % 2 != 0 ? 'J' : 11) == 11) {
        }
    }

    /**
     * Builds a HashMap from the referrer by splitting it into pairs and each pair into a key and a
     * value; a null referrer throws before the loop.
     */
    static Map<String, String> parseParams(String referrer) {
        Map<String, String> map = new HashMap<>();
        String[] pairs = referrer.split(decode(null, 127, null, "").intern());
        int length = pairs.length;
        for (int i = 0; i < length; i++) {
            counterA = (counterB + 11) % 128;
            if ((counterB + 11) % 2 != 0) {
            }
            String pair = pairs[i];
            try {
                // A pair without the inner separator yields one element, so split[1] throws; the
                // catch logs the pair and skips it, and any parts after the second are ignored.
                String[] split = pair.split(decode(null, 127, null, "").intern());
                // A repeated key keeps the value of its last pair.
                map.put(split[0], split[1]);
            } catch (Exception e) {
                Logger.error(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern() + pair, e);
                continue;
            }
            counterA = (counterB + 33) % 128;
            if ((counterB + 33) % 2 != 0) {
            }
        }
        counterB = (counterA + 105) % 128;
        if ((counterA + 105) % 2 != 0) {
        }
        return map;
    }

    static void saveReferrer(Context context, String referrer) {
        counterB = (counterA + 69) % 128;
        if ((counterA + 69) % 2 == 0) {
        }
        ClassNameUtils.getPrefs(context).edit().putString(decode(null, 127, null, "").intern(), referrer).apply();
        counterB = (counterA + 55) % 128;
        if ((counterA + 55) % 2 != 0) {
        }
    }

    /**
     * A null intent does nothing; otherwise the referrer extra is saved only if no referrer is
     * stored yet, so the first one is kept until clearReferrer runs.
     */
    public static void handleIntent(Context context, Intent intent) {
        counterA = (counterB + 103) % 128;
        if ((counterB + 103) % 2 == 0) {
        }
        if ((intent == null ? 'K' : 'b') != 'K') {
            storeReferrer:
            {
                String referrer;
                try {
                    if ((hasReferrer(context) ? (char) 28 : '!') == (char) 28) {
                        // Leaves the labelled block without reading the extra, so a stored
                        // referrer is never overwritten.
                        break storeReferrer;
                    }
                    referrer = intent.getStringExtra(decode(null, 127, null, "").intern());
                    // A missing extra returns without touching preferences.
                    if (referrer == null) {
                        return;
                    }
                } catch (Throwable error) {
                    Logger.warning(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern());
                    Logger.error(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern(), error);
                    return;
                }
                counterA = (counterB + 109) % 128;
                boolean even = (counterB + 109) % 2 == 0;
                try {
                    // A failed save is logged the same way and ends the call.
                    saveReferrer(context, referrer);
                } catch (Throwable error) {
                    Logger.warning(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern());
                    Logger.error(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern(), error);
                    return;
                }
                if (even) {
                    Throwable error;
                    try {
                        // always throws an ArithmeticException, which is logged below
                        int unused = 66 / 0;
                        return;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    Logger.warning(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern());
                    Logger.error(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern(), error);
                }
                return;
            }
            counterA = (counterB + 107) % 128;
            if ((counterB + 107) % 2 == 0) {
                // throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * True only when a non-null string is stored under the decoded key; both parity branches
     * return false.
     */
    private static boolean hasReferrer(Context context) {
        if ((ClassNameUtils.getPrefs(context).getString(decode(null, 127, null, "").intern(), null) != null ? 'G' : '9') != 'G') {
            counterB = (counterA + 39) % 128;
            if ((counterA + 39) % 2 != 0) {
                return false;
            }
            return false;
        }
        counterB = (counterA + 13) % 128;
        if ((counterA + 13) % 2 == 0) {
        }
        return true;
    }

    // Maps the encoded characters through the character table in reverse order.
    private static String decode(String text, int offset, int[] codes, String byteText) {
        char[] result;
        try {
            char[] textChars;
            byte[] bytes = byteText != null ? byteText.getBytes() : null;
            if ((text != null ? '?' : '6') != '6') {
                counterB = (counterA + 13) % 128;
                if ((counterA + 13) % 2 == 0) {
                }
                textChars = text.toCharArray();
            } else {
                textChars = null;
            }
            // Each output character is a table lookup at the input code plus or minus offset,
            // lowered by shift.
            char[] table = charTable;
            int base = shift;
            if (keepGoing) {
                int length = bytes.length;
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    counterB = (counterA + 63) % 128;
                    if ((counterA + 63) % 2 != 0) {
                    }
                    // Reads the input from its end, so for three bytes result[0] uses bytes[2] and
                    // result[2] uses bytes[0].
                    result[j] = (char) (table[bytes[(length - 1) - j] + offset] - base);
                }
            } else if (useTable) {
                int length2 = textChars.length;
                char[] fromText = new char[length2];
                int j = 0;
                while (((j < length2 ? 'Z' : '%') != '%' ? 'o' : '_') == 'o') {
                    fromText[j] = (char) (table[textChars[(length2 - 1) - j] - offset] - base);
                    j++;
                }
                result = fromText;
            } else {
                int length3 = codes.length;
                result = new char[length3];
                int j = 0;
                while (((j < length3 ? '(' : '-') != '-' ? 29 : 'U') == 29) {
                    result[j] = (char) (table[codes[(length3 - 1) - j] - offset] - base);
                    j++;
                }
            }
            return new String(result);
        } catch (RuntimeException e) {
            // Rethrows the same exception object, so callers see the original type unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does no check and the original throwable is thrown;
        // the declared return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
