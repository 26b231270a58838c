package com.dralatec.traceback.ads;

/**
 * The last touch on the app's screen: where, when (wall clock and uptime), and how long.
 */
public final class TouchEvent {
    private final float x;
    private final float y;
    private final long timestamp;
    private final long time;
    private final long duration;

    /**
     * timestamp is wall-clock milliseconds at the down, time is the event's uptime, and duration
     * stays 0 until the finger lifts.
     */
    TouchEvent(float x, float y, long timestamp, long time, long duration) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.time = time;
        this.duration = duration;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getTime() {
        return time;
    }

    public long getDuration() {
        return duration;
    }
}
