package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A connector's callback, run on the connector thread.
 */
public abstract class AdsRunnable extends SafeRunnable {
}
