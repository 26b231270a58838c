/*
 * Runs once a single event has been saved and schedules sending with the non-immediate delay,
 * reaching the manager through the adapter.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RescheduleRunnable extends SafeRunnable {
    private EventListenerAdapter adapter;

    /**
     * Constructor.
     *
     * @param adapter Enclosing class reference.
     */
    RescheduleRunnable(EventListenerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void safeRun() {
        adapter.eventManager.scheduleEvents(false);
    }
}
