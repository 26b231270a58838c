package com.dralatec.traceback.ads;

/**
 * Tells a listener waiting for the backend's refusal.
 */
final class ActionRunnable implements Runnable {
    private final AsyncKeevaStore.ActionCallback listener;

    ActionRunnable(AsyncKeevaStore.ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener is called once each time this runnable runs, on the thread that runs it.
        listener.onComplete();
    }
}
