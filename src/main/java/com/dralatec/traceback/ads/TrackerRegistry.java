package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the app's activity callbacks, and its going to the background and coming back, to the listeners registered.
 */
public final class TrackerRegistry implements Application.ActivityLifecycleCallbacks {
    private static final TrackerRegistry instance = new TrackerRegistry();
    /**
     * Guarded by this. Callbacks loop over a copy, so listeners may register or unregister during
     * a callback, and the lock is not held while they run.
     */
    private final List<AppLifecycleListener> listeners = new ArrayList<>();
    /**
     * Activities started and not yet stopped. 0 means the app is in the background.
     */
    private int started;

    public static TrackerRegistry getInstance() {
        return instance;
    }

    public synchronized void register(AppLifecycleListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(AppLifecycleListener listener) {
        listeners.remove(listener);
    }

    private synchronized List<AppLifecycleListener> listeners() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (AppLifecycleListener listener : listeners()) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean toForeground;
        synchronized (this) {
            // Only a start from zero counts as coming to the foreground. Going from A to B starts
            // B (count 2) before stopping A (count 1), so no background and foreground pair fires.
            toForeground = started++ == 0;
        }
        for (AppLifecycleListener listener : listeners()) {
            // Each listener hears of the return to foreground before the activity's start.
            if (toForeground) {
                listener.onAppReturnedToForeground(activity);
            }
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (AppLifecycleListener listener : listeners()) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (AppLifecycleListener listener : listeners()) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean toBackground;
        synchronized (this) {
            // Clamped at 0 so an unmatched stop cannot go negative. Such a stop still reports
            // going to the background.
            started = Math.max(0, started - 1);
            toBackground = started == 0;
        }
        for (AppLifecycleListener listener : listeners()) {
            // Stop is sent before background, the reverse of start's order.
            listener.onActivityStopped(activity);
            if (toBackground) {
                listener.onAppSentToBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (AppLifecycleListener listener : listeners()) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (AppLifecycleListener listener : listeners()) {
            listener.onActivityDestroyed(activity);
        }
    }
}
