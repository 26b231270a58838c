package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.AnyThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter extends BaseEventReporter {
    // Table and key used to decode the obfuscated string constants.
    private static char[] decodeTable = new char[127];
    static int guardCounter = 0;
    static int guardIndex = 1;
    private static long decodeKey = -7930037821308229872L;
    private Handler handler;
    private int sessionCount;
    private String deviceId;
    int sendCount;
    int sessionIndex;

    // Returns the current session index and moves it by one.
    static int advanceSessionIndex(EventReporter reporter) {
        int guard = guardCounter + 7;
        guardIndex = guard % 128;
        int previous;
        int next;
        if ((guard % 2 == 0 ? 0 : 1) != 1) {
            previous = reporter.sessionIndex;
            next = previous - 1;
        } else {
            previous = reporter.sessionIndex;
            next = previous + 1;
        }
        reporter.sessionIndex = next;
        int guard2 = guardCounter + 15;
        guardIndex = guard2 % 128;
        int parity = guard2 % 2;
        return previous;
    }

    // Returns the current send count and increments it.
    static int advanceSendCount(EventReporter reporter) {
        int guard = guardIndex + 87;
        guardCounter = guard % 128;
        int parity = guard % 2;
        int previous = reporter.sendCount;
        reporter.sendCount = previous + 1;
        int guard2 = guardIndex + 107;
        guardCounter = guard2 % 128;
        if ((guard2 % 2 != 0 ? 0 : 1) != 1) {
            int crash = 79 / 0;
            return previous;
        }
        return previous;
    }

    static int readSessionIndex(EventReporter reporter) {
        int guard = guardIndex + 55;
        guardCounter = guard % 128;
        int index;
        if ((guard % 2 != 0 ? 28 : 4) != 4) {
            index = reporter.sessionIndex;
            int length = ((Object[]) null).length;
        } else {
            index = reporter.sessionIndex;
        }
        return index;
    }

    EventReporter(Context context, UserSettings config, int sessionCount, String deviceId) {
        super(context, config);
        this.sessionCount = sessionCount;
        this.sendCount = 0;
        this.sessionIndex = 1;
        this.deviceId = deviceId;
        HandlerThread handlerThread = new HandlerThread(decodeString(23, 0, '\ubdd5').intern());
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    public final synchronized void reportEvent(String eventName, JSONObject baseEvent, JSONObject extra, boolean offline, EventCallback eventCallback) {
        this.handler.post(new EventReporter$2(this, eventName, baseEvent, extra, offline, eventCallback));
        int guard = guardCounter + 47;
        guardIndex = guard % 128;
        int parity = guard % 2;
    }

    public final void reportEvents(JSONArray events, boolean offline, EventCallback eventCallback) {
        this.handler.post(new EventReporter$1(this, offline, events, eventCallback));
        int guard = guardCounter + 69;
        guardIndex = guard % 128;
        if ((guard % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int crash = 46 / 0;
    }

    @Override
    @AnyThread
    public final JSONObject buildEventJson(JSONObject event, boolean offline, boolean attachTouchInfo, boolean isTracked) throws JSONException {
        long timestamp;
        long uptime;
        synchronized (this) {
            timestamp = ClassNameUtils.getTimestamp();
            uptime = ClassNameUtils.getUptime();
        }
        JSONObject eventJson = super.buildEventJson(event, offline, attachTouchInfo, isTracked);
        try {
            long eventTime = eventJson.optLong(EventKeys.DURATION);
            eventJson.remove(EventKeys.DURATION);
            if (eventTime != 0L) {
                // Moves both clocks back to the moment the event was recorded.
                long eventUptime = uptime - (timestamp - eventTime);
                eventJson.put(decodeString(3, 23, '\0').intern(), timestamp);
                eventJson.put(decodeString(3, 26, '\0').intern(), uptime);
                timestamp = eventTime;
                uptime = eventUptime;
            }
            eventJson.put(decodeString(3, 29, '\u3c03').intern(), timestamp);
            eventJson.put(decodeString(2, 32, '\0').intern(), uptime);
            eventJson.put(decodeString(4, 34, '\0').intern(), this.deviceId);
            eventJson.put(decodeString(3, 38, '\ua87a').intern(), this.sessionCount);
            eventJson.put(decodeString(3, 41, '\0').intern(), this.sendCount == 0 ? 1 : this.sendCount);
            if (attachTouchInfo) {
                putTouchInfo(eventJson);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(23, 0, '\ubdd5').intern(), decodeString(24, 44, '\u8ac7').intern(), e);
        }
        return eventJson;
    }

    private synchronized void putTouchInfo(JSONObject event) {
        int guard = guardCounter + 11;
        guardIndex = guard % 128;
        if ((guard % 2 == 0 ? 19 : 7) != 19) {
            TouchEvent lastTouch = TouchTracker.getInstance().getLastTouch();
            JSONObject touchInfo = JsonUtils.buildTouchInfo(lastTouch.getX(), lastTouch.getY(), lastTouch.getTime(), lastTouch.getDuration());
            try {
                event.put(decodeString(9, 68, '\0').intern(), touchInfo);
            } catch (JSONException e) {
                Logger.error(decodeString(23, 0, '\ubdd5').intern(), decodeString(30, 77, '\u9a26').intern(), e);
            }
        } else {
            TouchEvent lastTouch = TouchTracker.getInstance().getLastTouch();
            JSONObject touchInfo = JsonUtils.buildTouchInfo(lastTouch.getX(), lastTouch.getY(), lastTouch.getTime(), lastTouch.getDuration());
            try {
                event.put(decodeString(32, 95, '\0').intern(), touchInfo);
            } catch (JSONException e) {
                Logger.error(decodeString(23, 0, '\ubdd5').intern(), decodeString(30, 77, '\u9a26').intern(), e);
            }
        }
    }

    // The field of the time an event happened
    static String timestampKey() {
        return decodeString(3, 29, '\u3c03').intern();
    }

    // Decodes a string of the given length starting at offset in the decode table.
    private static String decodeString(int length, int offset, char key) {
        int guard = guardCounter + 17;
        guardIndex = guard % 128;
        int parity = guard % 2;
        char[] chars = new char[length];
        int guard2 = guardIndex + 51;
        guardCounter = guard2 % 128;
        if (guard2 % 2 != 0) {
        }
        for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
            chars[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ key);
        }
        String decoded = new String(chars);
        int guard3 = guardCounter + 41;
        guardIndex = guard3 % 128;
        int parity3 = guard3 % 2;
        return decoded;
    }

    public interface EventCallback {
        void onEventGenerated(JSONObject event);
    }
}
