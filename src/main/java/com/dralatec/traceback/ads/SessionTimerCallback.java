package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * The EventManager's watch of the activities in front: events stored while one was in front are sent as it stops.
 */
final class SessionTimerCallback implements ActivityListener {
    private final EventManager eventManager;

    SessionTimerCallback(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public void notifyStart(Activity activity) {
    }

    @Override
    public void notifyStop(Activity activity) {
        eventManager.scheduleEvents(false);
    }
}
