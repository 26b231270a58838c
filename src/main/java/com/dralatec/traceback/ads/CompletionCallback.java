package com.dralatec.traceback.ads;

/**
 * Told when the backend refuses the SDK's events (403): the SDK shuts down, so nothing more is sent.
 */
final class CompletionCallback implements AsyncKeevaStore.ActionCallback {
    private final TracebackStarter handler;

    CompletionCallback(TracebackStarter handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        handler.outer.shutdownInternal(true);
    }
}
