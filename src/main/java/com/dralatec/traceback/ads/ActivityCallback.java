package com.dralatec.traceback.ads;

/**
 * The EventManager's place among the listeners of the app's activities.
 */
final class ActivityCallback extends ActivityCallbacks {
    private final EventManager eventManager;

    /**
     * Every lifecycle callback is inherited unchanged from ActivityCallbacks.
     */
    ActivityCallback(EventManager eventManager) {
        this.eventManager = eventManager;
    }
}
