package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Tells its listener of each activity that starts and stops, until stopped.
 */
public final class ForegroundWatcher extends ActivityCallbacks {
    private final ActivityListener listener;

    public ForegroundWatcher(ActivityListener listener) {
        this.listener = listener;
        TrackerRegistry.getInstance().register(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.notifyStart(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listener.notifyStop(activity);
    }

    public void stop() {
        TrackerRegistry.getInstance().unregister(this);
    }
}
