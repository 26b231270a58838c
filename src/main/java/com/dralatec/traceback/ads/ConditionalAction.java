package com.dralatec.traceback.ads;

/**
 * Notes, once the backend's settings have come, what they say of this device's session.
 */
final class ConditionalAction implements Action {
    private final TracebackStarter starter;
    private final String sessionId;

    ConditionalAction(TracebackStarter starter, String sessionId) {
        this.starter = starter;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        // The setting is read when the action runs, not when it was made.
        Logger.debug(ConditionalAction.class.getSimpleName(), sessionId + " enabled: " + BackendSettings.getInstance().isEnabled());
    }
}
