package com.dralatec.traceback.ads;

/**
 * A connector's listener, set up as soon as it is made.
 */
public interface AdsIntegration {
    void initialize();
}
