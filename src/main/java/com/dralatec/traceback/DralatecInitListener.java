package com.dralatec.traceback;

/**
 * Told once the SDK's start has ended.
 */
public interface DralatecInitListener {
    /**
     * False when the start failed. The example reports events only on true.
     */
    void onInitFinished(boolean success);
}
