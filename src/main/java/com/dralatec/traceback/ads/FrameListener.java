package com.dralatec.traceback.ads;

/**
 * Told of each frame the app draws.
 */
public interface FrameListener {
    void onFrame(long frameTimeNanos);
}
