package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventReporter$2 extends SafeRunnable {
    private static int guardCounter = 0;
    private static int guardIndex = 1;
    // Table used to decode the obfuscated string constants.
    private static char[] decodeTable = {};
    private String eventName;
    final EventReporter.EventCallback callback;
    private JSONObject baseEvent;
    private JSONObject extra;
    private boolean offline;
    private EventReporter reporter;

    EventReporter$2(EventReporter eventReporter, String eventName, JSONObject baseEvent, JSONObject extra, boolean offline, EventReporter.EventCallback eventCallback) {
        this.reporter = eventReporter;
        this.eventName = eventName;
        this.baseEvent = baseEvent;
        this.extra = extra;
        this.offline = offline;
        this.callback = eventCallback;
    }

    @Override
    public final void safeRun() throws Exception {
        if ((this.eventName.equals(decodeText(true, new int[4], "").intern()) ? 1 : 0) == 1) {
            EventReporter.advanceSendCount(this.reporter);
        }
        int sessionIndex = EventReporter.readSessionIndex(this.reporter);
        EventReporter.advanceSessionIndex(this.reporter);
        JSONObject copy = JsonUtils.copy(this.baseEvent);
        copy.put(decodeText(false, new int[4], "").intern(), this.eventName);
        copy.put(decodeText(false, new int[4], "").intern(), sessionIndex);
        String traceKey = decodeText(true, new int[4], "").intern();
        if ((this.extra != null ? 1 : 0) != 0) {
            traceKey = this.extra.optString(EventKeys.TRACE_ID);
            copy.put(EventKeys.TRACE_NAME, this.extra.optString(EventKeys.TRACE_NAME, null));
            copy.put(EventKeys.TRACE_TYPE, this.extra.optString(EventKeys.TRACE_TYPE, null));
        }
        if ((TextUtils.isEmpty(traceKey) ? 98 : 82) != 98) {
            int guard = guardIndex + 3;
            guardCounter = guard % 128;
            int parity = guard % 2;
        } else {
            int guard = guardIndex + 75;
            guardCounter = guard % 128;
            if (guard % 2 != 0) {
                traceKey = decodeText(false, new int[4], "").intern();
            } else {
                traceKey = decodeText(true, new int[4], "").intern();
            }
        }
        copy.put(EventKeys.TRACE_KEY, traceKey);
        if (!copy.has(EventKeys.TRACE_FALLBACK)) {
            int guard = guardCounter + 61;
            guardIndex = guard % 128;
            int parity = guard % 2;
            copy.put(EventKeys.TRACE_FALLBACK, traceKey);
        }
        JSONObject eventJson = this.reporter.buildEventJson(copy, this.offline, true,
                this.eventName.equals(decodeText(false, new int[4], "").intern()));
        Dispatcher.dispatch(new EventReporter$2$5(this, eventJson));
    }

    // Decodes a string from the decode table using the offset, length, shift and rotation in params.
    private static String decodeText(boolean reverse, int[] params, String mask) {
        try {
            Object maskValue = mask;
            if ((mask != null ? 25 : 20) != 20) {
                maskValue = mask.getBytes();
                int guard = guardIndex + 117;
                guardCounter = guard % 128;
                int parity = guard % 2;
            }
            byte[] maskBytes = (byte[]) maskValue;
            int index = 0;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = decodeTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if (maskBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int guard = guardCounter + 21;
                    guardIndex = guard % 128;
                    int parity = guard % 2;
                    if (maskBytes[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] buffer = new char[length];
                System.arraycopy(decoded, 0, buffer, 0, length);
                int split = length - rotation;
                System.arraycopy(buffer, 0, decoded, split, rotation);
                System.arraycopy(buffer, rotation, decoded, 0, split);
            }
            char[] result;
            if ((reverse ? 1 : 0) != 0) {
                int guard = guardCounter + 107;
                guardIndex = guard % 128;
                int parity = guard % 2;
                result = new char[length];
                for (int i = 0; (i < length ? 98 : 63) == 98; i++) {
                    int loopGuard = guardCounter + 71;
                    guardIndex = loopGuard % 128;
                    int loopParity = loopGuard % 2;
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            if ((shift > 0 ? 94 : 22) == 94) {
                for (; (index < length ? 21 : 52) == 21; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Throws the given exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
