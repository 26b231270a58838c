/*
 * Turns a stored-record count into one delayed SendRunnable on the manager's handler thread.
 */
package com.dralatec.traceback.ads;

final class ScheduleCallback implements RecordFetcher.CountCallback {
    private boolean immediate;
    final EventManager eventManager;

    ScheduleCallback(EventManager eventManager, boolean sendImmediately) {
        this.eventManager = eventManager;
        this.immediate = sendImmediately;
    }

    @Override
    public final void onCount(int recordCount) {
        // Clearing first leaves at most the newly posted send queued.
        eventManager.handler.removeCallbacksAndMessages(null);
        long delayMs = 100;
        // A full batch or an immediate request sends after 0 ms. With no session, or when
        // BackendSettings is enabled, the delay is 100 ms. Otherwise the session's send delay is
        // used.
        if (eventManager.reachesBatchSize(recordCount) || immediate) {
            delayMs = 0;
        } else if (eventManager.getSession() == null || BackendSettings.getInstance().isEnabled()) {
            delayMs = 100;
        } else {
            delayMs = eventManager.getSession().getSendDelay();
        }
        eventManager.handler.postDelayed(new SendRunnable(this), delayMs);
    }
}
