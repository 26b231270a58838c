package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Shuts a connector down, on the connector thread.
 */
final class ConnectorRemoveTask extends SafeRunnable {
    private final AdConnector connector;

    ConnectorRemoveTask(AdConnector connector) {
        this.connector = connector;
    }

    @Override
    public void safeRun() {
        // Does nothing itself but shut down the connector it was given.
        connector.shutdown();
    }
}
