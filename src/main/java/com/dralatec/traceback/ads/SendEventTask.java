package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * A special subclass of {@link SafeRunnable} responsible for sending events
 * through the connector thread.
 */
final class SendEventTask extends SafeRunnable {

    /** The ActivityLifecycleListener that created this instance. */
    private ActivityLifecycleListener owner;

    /** The name of the event to be sent. */
    private String eventName;

    /** The arguments to be sent along with the event. */
    private List args;

    /**
     * Constructs an event sending subclass of {@link SafeRunnable}.
     *
     * @param owner the listener that is creating this runnable
     * @param eventName the name of the event to be sent
     * @param args the arguments to be sent along with the event
     */
    SendEventTask(final ActivityLifecycleListener owner, final String eventName,
                  final List args) {
        this.owner = owner;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        owner.dispatchEvent(eventName, false, args);
    }
}
