/*
 * Adds time offsets from the current backend session to event JSON payloads. The constructor
 * registers a listener whose onRefresh caches the session's start and last times and two derived
 * durations. mergeRecord reads that cached state, picks one offset, adds it to several time
 * fields, writes JsonKeys.TIME and can extend an ExpiringCache entry. Until the first refresh,
 * mergeRecord returns false and leaves the payload alone.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class SessionTimeMerger {

    private final ExpiringCache store;
    private final int sessionCount;
    private long startTime;
    private long lastTimestamp;
    /**
     * Null means onRefresh has not run yet; false means the server time was 0 and the last time
     * was used instead.
     */
    private Boolean currentTimeKnown = null;
    private long sessionTotal;
    private long localDuration;

    SessionTimeMerger(Context context, int sessionCount) {
        store = new ExpiringCache(context);
        this.sessionCount = sessionCount;
        BackendSettings.getInstance().addListener(new Action() {
            private static final char cipherKey1 = '\u4418';
            private static final char cipherKey2 = '\u5de3';
            private static final char cipherKey3 = '\u0872';
            private static final char cipherKey4 = '\u0265';

            @Override
            public final void onRefresh() {
                SessionInfo info = BackendSettings.getInstance().getCurrentSession();
                long now = info.getServerTime();
                // A zero server time counts as unknown, so now becomes the last time and
                // localDuration comes out as 0.
                if (now == 0) {
                    currentTimeKnown = false;
                    now = info.getLastTime();
                    ErrorReporter.report(decodeString("\0\0").intern(), decodeString("\0\0").intern(), null);
                } else {
                    currentTimeKnown = true;
                }
                startTime = info.getStartTime();
                lastTimestamp = info.getLastTime();
                // For example, start 1000, last 4000 and now 5000 give sessionTotal 4000 and
                // localDuration 1000.
                sessionTotal = now - startTime;
                localDuration = now - lastTimestamp;
            }

            // Deciphers the input two chars at a time; the first result char holds the length.
            private String decodeString(String s) {
                // The loop reads in[i + 1], so the input length must be even.
                char[] in = s != null ? s.toCharArray() : null;
                char[] out = new char[in.length];
                char[] block = new char[2];
                for (int i = 0; i < in.length; i += 2) {
                    block[0] = in[i];
                    block[1] = in[i + 1];
                    PairCipher.decode(block, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
                    out[i] = block[0];
                    out[i + 1] = block[1];
                }
                // The first deciphered char is the length of the result, which starts at index 1.
                return new String(out, 1, out[0]);
            }
        });
    }

    // Adds the locally measured time offsets to a record that has not been merged yet.
    final boolean mergeRecord(JSONObject payload) {
        // A payload that already holds either field written below is treated as merged, so a
        // second call cannot add the offset twice.
        if (hasTimeFields(payload)) return false;
        if (currentTimeKnown == null) return false;

        try {
            long totalToWrite;
            boolean usedSessionTotal;
            // A missing session count defaults to 1. The local duration is used only when the
            // count differs from this session's and the recorded delta also fails the tolerance
            // check; otherwise the session total is used.
            int eventSessionCount = payload.optInt(decodeString(3, 46, '\0').intern(), 1);
            if (eventSessionCount != sessionCount && !isWithinTolerance(payload)) {
                totalToWrite = payload.optLong(decodeString(3, 54, '\0').intern()) + localDuration;
                payload.put(decodeString(3, 57, '\u6cbe').intern(), localDuration);
                usedSessionTotal = false;
            } else {
                totalToWrite = payload.optLong(decodeString(2, 49, '\0').intern()) + sessionTotal;
                payload.put(decodeString(3, 51, '\u8cc1').intern(), sessionTotal);
                usedSessionTotal = true;
            }
            payload.put(JsonKeys.TIME, totalToWrite);

            if (!currentTimeKnown) {
                payload.put(decodeString(3, 60, '\udff5').intern(), false);
            }

            // This field is shifted by the same offset that was chosen above.
            if (payload.has(decodeString(3, 63, '\0').intern())) {
                long merged = usedSessionTotal
                    ? payload.optLong(decodeString(3, 66, '\u9c3d').intern()) + sessionTotal
                    : localDuration + payload.optLong(decodeString(3, 63, '\0').intern());
                try {
                    payload.put(decodeString(3, 63, '\0').intern(), merged);
                } catch (JSONException ignored) {
                }
            }

            try {
                // A nested counter is updated only if the value read is greater than zero; zero or
                // a missing value leaves the object unchanged.
                JSONObject countersJson = payload.optJSONObject(decodeString(9, 69, '\u1d7c').intern());
                if (countersJson != null) {
                    Long updated;
                    if (usedSessionTotal) {
                        long current = countersJson.optLong(decodeString(1, 78, '\ub07c').intern());
                        updated = current > 0 ? Long.valueOf(current + sessionTotal) : null;
                    } else {
                        long current = countersJson.optLong(decodeString(1, 79, '\ucbe3').intern());
                        updated = current > 0 ? Long.valueOf(current + localDuration) : null;
                    }
                    if (updated != null) {
                        countersJson.put(decodeString(1, 79, '\ucbe3').intern(), updated);
                    }
                }
            } catch (JSONException ignored) {
            }

            // The flag is removed after the expiry is extended, so a later merge does not extend
            // it again.
            if (payload.has(JsonKeys.UPDATE_EXPIRY)) {
                String expiryKey = payload.optString(JsonKeys.EXPIRY_KEY);
                store.extendExpiry(expiryKey, totalToWrite);
                payload.remove(JsonKeys.UPDATE_EXPIRY);
            }
            return true;
        } catch (JSONException e) {
            return true;
        } catch (Exception e) {
            // Any other failure is reported and returns false.
            ErrorReporter.report(decodeString(21, 0, '\0').intern(), decodeString(25, 21, '\ua0d3').intern(), e);
            return false;
        }
    }

    private static boolean hasTimeFields(JSONObject obj) {
        return obj.has(decodeString(3, 51, '\u8cc1').intern())
            || obj.has(decodeString(3, 57, '\u6cbe').intern());
    }

    /**
     * Compares the session span with the payload's own difference between two time fields. For
     * example, a span of 3000 and a recorded delta of 3007 differ by 7, which is within the 10 ms
     * limit.
     */
    private boolean isWithinTolerance(JSONObject payload) {
        long sinceStart = lastTimestamp - startTime;
        long recordedDelta = payload.optLong(decodeString(3, 54, '\0').intern())
            - payload.optLong(decodeString(2, 49, '\0').intern());
        long diffMs = Math.abs(sinceStart - recordedDelta);
        return diffMs <= 0xa;
    }

    private static final long keySalt = -1078483930196901101L;
    private static final char[] keyChars = new char[80];

    /**
     * Reads len entries starting at offset, so offset + len must not exceed the 80 entries of
     * keyChars.
     */
    private static String decodeString(int len, int offset, char mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Each char is XORed with the low 16 bits of i * keySalt and with the mask.
            out[i] = (char) (keyChars[offset + i] ^ i * keySalt ^ mask);
        }
        return new String(out);
    }

}
