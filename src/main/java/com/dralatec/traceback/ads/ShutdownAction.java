package com.dralatec.traceback.ads;

/**
 * Shuts the SDK down where the backend's settings say so.
 */
final class ShutdownAction implements Action {
    private final TracebackStarter starter;

    ShutdownAction(TracebackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        starter.outer.shutdownInternal(true);
    }
}
