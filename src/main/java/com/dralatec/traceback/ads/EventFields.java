package com.dralatec.traceback.ads;

/**
 * Fields every stored event carries.
 */
final class EventFields {
    /**
     * Read from EventReporter once, when this class is initialized.
     */
    static final String TIMESTAMP = EventReporter.timestampKey();
}
