/*
 * Runs on the background thread that startAttribution posts to and delivers one stored referrer to
 * the callback. When the referrer is non-null, safeRun builds a map holding the raw referrer under
 * a decoded key, adds the parsed parameters, passes it to onAttribution and then clears the stored
 * referrer so it is not sent again. A null referrer sends nothing.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

final class ReferrerTask extends SafeRunnable {
    private static int counterA = 1;
    /**
     * Subtracted from every character in decodeString after offset is added.
     */
    private static int decodeKey = 48;
    private static int counterB = 0;
    private String referrer;
    /**
     * Called without a null check, so callers must pass a callback whenever a referrer is stored.
     */
    private AttributionCallback listener;
    private Context context;

    ReferrerTask(String referrer, AttributionCallback callback, Context context) {
        this.referrer = referrer;
        this.listener = callback;
        this.context = context;
    }

    @Override
    public final void safeRun() {
        counterA = (counterB + 83) % 128;
        if ((counterB + 83) % 2 == 0) {
            // throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        if (this.referrer != null) {
            Map hashMap = new HashMap();
            hashMap.put(decodeString(8, false, 8, 155, "\0\0\0\0\0\0\0\0").intern(), this.referrer);
            // Parsed keys equal to the raw-referrer key replace its value, because putAll runs
            // after it.
            hashMap.putAll(ReferrerHandler.parseReferrerParams(this.referrer));
            this.listener.onAttribution(decodeString(1, false, 2, 155, "\0\0").intern(), hashMap, null);
            // Clearing happens only after the callback returns, so an exception in onAttribution
            // leaves the referrer stored.
            ReferrerHandler.clearReferrer(this.context);
        }
        counterB = (counterA + 17) % 128;
        if ((counterA + 17) % 2 != 0) {
            // throws a NullPointerException
            ((Object) null).hashCode();
        }
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static String decodeString(int rotate, boolean reverse, int len, int offset, String input) {
        char[] chars;
        counterB = (counterA + 75) % 128;
        if ((counterA + 75) % 2 == 0) {
        }
        if (input != null) {
            counterA = (counterB + 45) % 128;
            chars = input.toCharArray();
            if ((counterB + 45) % 2 == 0) {
                // throws a NullPointerException
                ((Object) null).hashCode();
            }
        } else {
            chars = null;
        }
        // Input must hold at least len characters; only the first len are used.
        char[] shifted = new char[len];
        for (int i = 0; ((i < len ? '(' : '`') != '`' ? 29 : 31) == 29; i++) {
            // Char arithmetic wraps modulo 65536, so the net shift is offset minus decodeKey.
            shifted[i] = (char) (chars[i] + offset);
            shifted[i] = (char) (shifted[i] - decodeKey);
        }
        if (rotate > 0) {
            counterB = (counterA + 115) % 128;
            if ((counterA + 115) % 2 != 0) {
            }
            char[] temp = new char[len];
            System.arraycopy(shifted, 0, temp, 0, len);
            // Rotates left by rotate, for example len 4, rotate 1 turns abcd into bcda; rotate
            // equal to len copies everything back unchanged, and rotate must lie between 0 and
            // len.
            System.arraycopy(temp, 0, shifted, len - rotate, rotate);
            System.arraycopy(temp, rotate, shifted, 0, len - rotate);
        }
        // Reversal runs after rotation, so the two steps do not commute.
        if ((reverse ? (char) 27 : '.') != '.') {
            char[] reversed = new char[len];
            for (int i2 = 0; !(i2 >= len); i2++) {
                counterB = (counterA + 91) % 128;
                if ((counterA + 91) % 2 != 0) {
                }
                reversed[i2] = shifted[(len - i2) - 1];
            }
            shifted = reversed;
        }
        return new String(shifted);
    }
}
