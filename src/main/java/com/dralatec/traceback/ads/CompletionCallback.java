package com.dralatec.traceback.ads;

/**
 * Told when the backend refuses the SDK's events (403): the SDK shuts down, so nothing more is sent.
 */
final class CompletionCallback implements AsyncKeevaStore.ActionCallback {
    private final TracebackStarter starter;

    CompletionCallback(TracebackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onComplete() {
        // Runs on the thread that reports the refusal; nothing here retries sending.
        starter.outer.shutdownInternal(true);
    }
}
