package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Told of the app's activities and of the app going to the background and coming back.
 */
public interface AppLifecycleListener {
    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);
}
