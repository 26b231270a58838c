package com.dralatec.traceback;

/**
 * Told of each ad network connector's status.
 */
public interface ConnectorStatusListener {
    /**
     * The arguments are the connector's name, its status and details, in that order.
     */
    void onStatusReceived(String connector, String status, String details);
}
