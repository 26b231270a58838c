package com.dralatec.traceback.ads;

/**
 * Shuts the SDK down where the backend's settings say so.
 */
final class ShutdownAction implements Action {
    private final TracebackStarter handler;

    ShutdownAction(TracebackStarter handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.outer.shutdownInternal(true);
    }
}
