package com.dralatec.traceback.ads;

/**
 * Told of a text fetched from the backend.
 */
public abstract class AdCallback {
    public abstract void onResult(String text);
}
