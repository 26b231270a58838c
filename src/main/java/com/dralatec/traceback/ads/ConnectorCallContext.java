package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * A listener connector's {@link CallContext}: each report runs the requests made for it, the synchronous ones on the
 * caller's thread, then the others on the connector thread.
 */
final class ConnectorCallContext implements CallContext {
    private final AdListenerConnector connector;

    ConnectorCallContext(AdListenerConnector connector) {
        this.connector = connector;
    }

    @Override
    public void invoke(final String selector, final List<Object> args) {
        // The synchronous pass finishes before invoke returns; the other runs later.
        connector.handleAdRequest(selector, true, true, args);
        // Both passes get the same list object, so changes made in between show in the second.
        connector.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                connector.handleAdRequest(selector, false, true, args);
            }
        });
    }
}
