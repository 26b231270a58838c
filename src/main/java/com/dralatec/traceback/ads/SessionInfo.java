package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The current tracking session: its ids and clocks, and what the backend's settings say of sending its events.
 */
public final class SessionInfo {
    private final JSONObject settings;
    private final String deviceId;
    private final String userId;
    private final long lastTime;
    /**
     * A session exists from construction on; start() replaces both the id and the start time.
     */
    private String sessionId = UUID.randomUUID().toString();
    private long startTime = System.currentTimeMillis();

    SessionInfo(JSONObject settings, String deviceId, String userId, long lastTime) {
        this.settings = settings;
        this.deviceId = deviceId;
        this.userId = userId;
        this.lastTime = lastTime;
    }

    /** Starts a new session now. */
    synchronized void start() {
        sessionId = UUID.randomUUID().toString();
        startTime = System.currentTimeMillis();
    }

    public boolean isEnabled() {
        // Enabled unless the settings say false.
        return settings.optBoolean("enabled", true);
    }

    /** Names of the events that are not recorded. */
    public List<String> getIgnoredKeys() {
        return strings(settings.optJSONArray("ignoredEvents"));
    }

    /** Fields taken out of every event before it is stored. */
    public List<String> getExcludedKeys() {
        return strings(settings.optJSONArray("excludedKeys"));
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    /** How many stored events make a batch that is sent at once. */
    public int getBatchSize() {
        // 10 where the settings give none or a non-number; 0 or a negative number is passed on as
        // it is.
        return settings.optInt("batchSize", 10);
    }

    /** How long a smaller batch waits before it is sent, in milliseconds. */
    public long getSendDelay() {
        // 30000 ms, i.e. 30 s, by default.
        return settings.optLong("sendDelay", 30000);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    /** The backend's clock when the settings came, or 0 where it didn't say. */
    public long getServerTime() {
        // Less getLastTime, this can give the clock offset: a server time of 1000500 against a
        // device time of 1000000 puts the device 500 ms behind.
        return settings.optLong("serverTime");
    }

    /** This device's clock when the settings came. */
    public long getLastTime() {
        return lastTime;
    }

    public synchronized long getStartTime() {
        return startTime;
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        // A missing array gives an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
