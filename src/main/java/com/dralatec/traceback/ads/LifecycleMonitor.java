package com.dralatec.traceback.ads;

/**
 * Feeds the app's activity callbacks to the {@link TrackerRegistry}, once started.
 */
public final class LifecycleMonitor {
    private static final LifecycleMonitor instance = new LifecycleMonitor();
    private boolean started;

    public static LifecycleMonitor getInstance() {
        return instance;
    }

    public synchronized void start() {
        if (!started && ActivityTracker.getInstance().getApplication() != null) {
            ActivityTracker.getInstance().getApplication().registerActivityLifecycleCallbacks(TrackerRegistry.getInstance());
            started = true;
        }
    }
}
