package com.dralatec.traceback.ads;

/**
 * Starts a new tracking session.
 */
final class SessionStartRunnable implements Runnable {
    private final EventManager eventManager;

    SessionStartRunnable(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public void run() {
        // Replaces the current session's id and start time in place.
        eventManager.getSession().start();
    }
}
