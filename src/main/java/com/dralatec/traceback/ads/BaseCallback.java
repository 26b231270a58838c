package com.dralatec.traceback.ads;

/**
 * A callback of the SDK's stores.
 */
public interface BaseCallback {
}
