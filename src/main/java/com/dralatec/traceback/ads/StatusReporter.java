/*
 * Tracks one ConnectorStatus per connector id and turns their combined state into one JSON report
 * for the callback. Each status event is dispatched through Dispatcher, cancels any pending
 * timeout on the main-thread handler, and then either reports at once when every connector is
 * closed or schedules a TimeoutReportTask after the backend delay. mReported makes the callback
 * fire at most once, whether the report comes from the close check or from the timeout. The
 * package tasks read and change mConnectors, mHandler and mStatusListener directly.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the status of the registered connectors and reports it once, as JSON, to the callback.
 */
public final class StatusReporter implements ConnectorStatusListener {

    public interface ReportCallback {
        void accept(JSONObject report);
    }

    private ReportCallback mCallback;
    /**
     * Keyed by connector id; adding an id twice replaces its earlier status.
     */
    Map<String, ConnectorStatus> mConnectors;
    /**
     * Set by the first notifyCallback call even when there is no callback, so every later call
     * does nothing.
     */
    boolean mReported;
    /**
     * Posts to the main looper; ResetTask sets it to null, so each use checks it first.
     */
    Handler mHandler;
    ConnectorStatusListener mStatusListener;

    public StatusReporter(ReportCallback callback) {
        mCallback = callback;
        mConnectors = new HashMap<>();
        mHandler = new Handler(Looper.getMainLooper());
        mReported = false;
    }

    public final void setStatusListener(ConnectorStatusListener listener) {
        mStatusListener = listener;
    }

    @Override
    public final void onStatusReceived(String connector, String status, String details) {
        Dispatcher.dispatch(new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (mHandler != null) {
                    // Clearing all pending callbacks cancels the previous timeout, so the delay
                    // restarts from the latest status event.
                    mHandler.removeCallbacksAndMessages(null);
                }
                // With no connectors registered the check returns true, so the report goes out at
                // once.
                if (allConnectorsClosed()) {
                    notifyCallback(false);
                } else {
                    // check again later; reports with the timeout flag if still not reported
                    if (mHandler != null) {
                        mHandler.postDelayed(new TimeoutReportTask(StatusReporter.this),
                                BackendSettings.getInstance().getDelay());
                    }
                }
                // The event is forwarded only after the report decision, so the listener runs
                // after any callback from this event.
                if (mStatusListener != null) {
                    mStatusListener.onStatusReceived(connector, status, details);
                }
            }
        });
    }

    final void addConnector(String connectorId) {
        mConnectors.put(connectorId, new ConnectorStatus(connectorId, this));
    }

    private boolean allConnectorsClosed() {
        // Iterates a copy of the values rather than the live map.
        ArrayList<ConnectorStatus> statuses = new ArrayList<>(mConnectors.values());
        for (ConnectorStatus status : statuses) {
            if (!status.isClosed()) {
                return false;
            }
        }
        return true;
    }

    final String describeConnector(String connectorId) {
        return mConnectors
                .get(connectorId)
                .describe();
    }

    void notifyCallback(boolean byTimeout) {
        if (!mReported) {
            if (mCallback != null) {
                mCallback.accept(buildStatusJson(byTimeout));
            }
            mReported = true;
        }
    }

    private JSONObject buildStatusJson(boolean byTimeout) {
        JSONObject statusJson = new JSONObject();
        // If building fails, the object keeps whatever keys were added before the failure, and
        // nothing is thrown to the caller.
        try {
            JSONObject content = new JSONObject();
            for (ConnectorStatus item : new ArrayList<>(mConnectors.values())) {
                content.put(item.getKey(), connectorToJson(item));
            }
            statusJson.put(decodeString(3, false, 4, 186, new String(new char[4])).intern(), content);
            if (byTimeout) {
                statusJson.put(decodeString(2, true, 5, 177, new String(new char[5])).intern(), true);
            }
        } catch (Exception ignored) {
        }
        return statusJson;
    }

    /**
     * Always writes the id; other fields appear only when set: a started flag, a failure name
     * unless STANDARD, a state name unless IDLE, a timestamp for SHOWN or LOADED, and extra data
     * only for LOADED.
     */
    private static JSONObject connectorToJson(ConnectorStatus status) {
        JSONObject adJson = new JSONObject();
        try {
            adJson.put(JsonKeys.ID, status.getId());
            if (status.isStarted()) {
                adJson.put(decodeString(6, false, 6, 172, new String(new char[6])).intern(), true);
            }
            if (status.getFailure() != ConnectorStatus.Failure.STANDARD) {
                adJson.put(decodeString(5, true, 6, 184, new String(new char[6])).intern(), status.getFailureName());
            }
            if (status.getState() != ConnectorStatus.EntryState.IDLE) {
                adJson.put(decodeString(3, false, 5, 182, new String(new char[5])).intern(), status.getStateName());
                if (status.getState() == ConnectorStatus.EntryState.SHOWN
                        || status.getState() == ConnectorStatus.EntryState.LOADED) {
                    adJson.put(JsonKeys.TIMESTAMP, status.getTimestamp());
                    if (status.getState() == ConnectorStatus.EntryState.LOADED) {
                        adJson.put(decodeString(8, true, 8, 183, new String(new char[8])).intern(), status.getExtra());
                    }
                }
            }
            // Start delay is measured from creation: created at 1000 and started at 1250 gives
            // 250. It is written only while isStarted is false.
            if (status.getStartTime() > 0 && !status.isStarted()) {
                adJson.put(decodeString(2, false, 2, 181, new String(new char[2])).intern(), status.getStartTime() - status.getCreatedAt());
            }
            // Duration runs from start to end: start 1250 and end 4250 gives 3000.
            if (status.getEndTime() > 0) {
                adJson.put(decodeString(2, true, 2, 182, new String(new char[2])).intern(), status.getEndTime() - status.getStartTime());
            }
        } catch (JSONException ignored) {
        }
        return adJson;
    }

    // Shifts every char, rotates the result left by offset and optionally reverses it.
    private static String decodeString(int offset, boolean reverse, int length, int dividend, String encodedString) {
        char[] messageData = encodedString != null ? encodedString.toCharArray() : null;

        // The output has exactly length chars, taken from the start of the input.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char becomes its code plus dividend minus sCharOffset, so code 10 with dividend
            // 100 gives 110 − 72 = 38.
            result[i] = (char) (messageData[i] + dividend);
            result[i] -= sCharOffset;
        }
        // Left rotation by offset: for length 5 and offset 2, abcde becomes cdeab.
        if (offset > 0) {
            char[] buffer = new char[length];
            System.arraycopy(result, 0, buffer, 0, length);
            System.arraycopy(buffer, 0, result, length - offset, offset);
            System.arraycopy(buffer, offset, result, 0, length - offset);
        }
        // Reversal follows rotation, so cdeab becomes baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    /**
     * Subtracted from every char in decodeString after the dividend is added.
     */
    private static int sCharOffset = 72;
}
