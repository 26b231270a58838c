package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;


import java.util.ArrayList;
import java.util.List;

/**
 * Knows the app and its activity in front, and tells its listeners of each activity that comes to the front.
 */
public final class ActivityTracker extends ActivityCallbacks {
    private static final ActivityTracker instance = new ActivityTracker();
    private final List<ActivityListener> listeners = new ArrayList<>();
    private Application application;
    private Activity currentActivity;
    private boolean resumed;

    public static ActivityTracker getInstance() {
        return instance;
    }

    /** Follows the app's activities from now on; the activity given, if any, is the one in front. */
    public synchronized void init(Application application, Activity activity) {
        // Only the first application is kept, and the tracker registers only once; later calls can
        // only change the activity in front.
        if (this.application == null) {
            this.application = application;
            TrackerRegistry.getInstance().register(this);
        }
        // A null activity leaves the current activity and the resumed flag as they were.
        if (activity != null) {
            currentActivity = activity;
            resumed = true;
        }
    }

    public static void trackActivity(Activity activity) {
        getInstance().init(activity.getApplication(), activity);
    }

    public static void trackApplication(Application application) {
        getInstance().init(application, null);
    }

    public synchronized Application getApplication() {
        return application;
    }

    public synchronized Activity getCurrentActivity() {
        return currentActivity;
    }

    public synchronized boolean isResumed() {
        return resumed;
    }

    public synchronized void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(ActivityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        List<ActivityListener> toTell;
        // The listeners are copied under the lock and told outside it. A listener may then add or
        // remove listeners, or call back into the tracker, without a deadlock or a
        // ConcurrentModificationException.
        synchronized (this) {
            currentActivity = activity;
            resumed = true;
            toTell = new ArrayList<>(listeners);
        }
        for (ActivityListener listener : toTell) {
            listener.notifyStart(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        List<ActivityListener> toTell;
        synchronized (this) {
            // On pause the current activity is kept; only the resumed flag drops.
            resumed = false;
            toTell = new ArrayList<>(listeners);
        }
        for (ActivityListener listener : toTell) {
            listener.notifyStop(activity);
        }
    }
}
