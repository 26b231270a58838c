package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told when an activity comes to the foreground and when it leaves it.
 */
public interface ActivityListener {
    /**
     * The tracker calls this from onActivityResumed, and notifyStop from onActivityPaused, both
     * outside its lock.
     */
    void notifyStart(Activity activity);

    void notifyStop(Activity activity);
}
