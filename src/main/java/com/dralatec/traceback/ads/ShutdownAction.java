package com.dralatec.traceback.ads;

/**
 * Shuts the SDK down where the backend's settings say so.
 */
final class ShutdownAction implements Action {
    private final TracebackHandler handler;

    ShutdownAction(TracebackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.outer.shutdownInternal(true);
    }
}
