/*
 * Running this task posts a ConnectorRunnableTask that wraps it to the agent's connector handler.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorPostTask extends SafeRunnable {
    final ConnectorRunnable parent;

    ConnectorPostTask(ConnectorRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void safeRun() {
        // Reaches the agent through parent.owner.manager, so each link in that chain must be
        // non-null when this runs.
        parent.owner.manager.agent.getConnectorHandler().post(new ConnectorRunnableTask(this));
    }
}
