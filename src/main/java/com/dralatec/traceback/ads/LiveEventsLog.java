package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

/**
 * The live events log's hold on the app: it follows the activity in front and the events the SDK records.
 */
final class LiveEventsLog extends LocalEvent implements ActivityListener {
    /** The local event the recorded events are forwarded as. */
    static final String EVENT = LiveEventsLog.class.getName();
    private final TracebackOverlay overlay;

    LiveEventsLog(JSONObject config) {
        this.overlay = new TracebackOverlay(config);
    }

    @Override
    public void onEvent(JSONObject params, Object... args) {
        overlay.dispatchEvent(params);
    }

    @Override
    public void notifyStart(Activity activity) {
        overlay.attachTo(activity);
    }

    @Override
    public void notifyStop(Activity activity) {
        overlay.detachFrom(activity);
    }

    /** Attaches to the activity in front, if it is resumed, on the main thread. */
    void attach(final ActivityTracker tracker) {
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                if (tracker.isResumed() && tracker.getCurrentActivity() != null) {
                    notifyStart(tracker.getCurrentActivity());
                }
            }
        });
    }

    void detach(final Activity activity) {
        Dispatcher.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                notifyStop(activity);
            }
        });
    }
}
