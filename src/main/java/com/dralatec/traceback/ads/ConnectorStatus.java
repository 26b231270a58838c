package com.dralatec.traceback.ads;

/**
 * The status of one ad source's connector, as it is requested, registered and started, or fails; each change is
 * reported to the {@link StatusReporter}.
 */
public final class ConnectorStatus {

    public enum EntryState { IDLE, REQUESTED, REGISTERING, LOADED, SHOWN, STARTED, DISABLED }

    public enum Failure { STANDARD, INCOMPATIBLE, INTEGRATION_FAILED, LOAD_FAILED, REGISTRATION_FAILED, VERSION_MISMATCH }

    private final String id;
    private final StatusReporter reporter;
    /**
     * Set when the status is made; startTime only at the first change after.
     */
    private final long createdAt = System.currentTimeMillis();
    private EntryState state = EntryState.IDLE;
    private Failure failure = Failure.STANDARD;
    private long startTime;
    private long endTime;
    private long timestamp;
    private Object extra;

    ConnectorStatus(String id, StatusReporter reporter) {
        this.id = id;
        this.reporter = reporter;
    }

    /** Whether the connector's way has ended: started, disabled or failed. */
    boolean isClosed() {
        // Any failure but STANDARD closes the status, whatever its state.
        return state == EntryState.STARTED || state == EntryState.DISABLED || failure != Failure.STANDARD;
    }

    /** Whether the connector started. */
    boolean isStarted() {
        return state == EntryState.STARTED;
    }

    String describe() {
        return id + " " + state + " " + failure;
    }

    String getKey() {
        return id.toLowerCase();
    }

    String getId() {
        return id;
    }

    Failure getFailure() {
        return failure;
    }

    String getFailureName() {
        return failure.name();
    }

    EntryState getState() {
        return state;
    }

    String getStateName() {
        return state.name();
    }

    long getTimestamp() {
        return timestamp;
    }

    Object getExtra() {
        return extra;
    }

    long getStartTime() {
        return startTime;
    }

    long getCreatedAt() {
        return createdAt;
    }

    long getEndTime() {
        return endTime;
    }

    void setState(EntryState state) {
        this.state = state;
        changed();
    }

    void setFailure(Failure failure) {
        this.failure = failure;
        changed();
    }

    /** The source's trace config came (or its wait timed out). */
    void apply(AdDisplay display, boolean timedOut) {
        // extra becomes a Boolean telling whether the wait timed out.
        state = EntryState.LOADED;
        extra = timedOut;
        timestamp = System.currentTimeMillis();
        changed();
    }

    private void changed() {
        long now = System.currentTimeMillis();
        // startTime marks the first change; later changes leave it.
        if (startTime == 0) {
            startTime = now;
        }
        // endTime moves on with each change made while closed, so it marks the last one.
        if (isClosed()) {
            endTime = now;
        }
        // The reporter gets names, not enum values, on every change, even one that sets the same
        // value again.
        reporter.onStatusReceived(id, state.name(), failure.name());
    }
}
