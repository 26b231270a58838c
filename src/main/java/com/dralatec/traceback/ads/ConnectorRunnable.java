package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs the runnable waiting for the ad sources.
 */
final class ConnectorRunnable extends SafeRunnable {
    final AdSourcesReadyTask owner;

    ConnectorRunnable(AdSourcesReadyTask owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        // The runnable is read from the owner when this runs, not when made.
        owner.runnable.run();
    }
}
