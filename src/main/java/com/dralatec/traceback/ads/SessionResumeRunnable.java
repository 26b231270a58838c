package com.dralatec.traceback.ads;

/**
 * Goes on with the tracking session as the app comes back: what was stored meanwhile is sent.
 */
final class SessionResumeRunnable implements Runnable {
    private final EventManager eventManager;

    SessionResumeRunnable(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public void run() {
        eventManager.scheduleEvents(false);
    }
}
