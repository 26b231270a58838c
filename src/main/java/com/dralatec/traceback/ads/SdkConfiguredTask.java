/*
 * Notifies the TracebackImpl's config listener that the SDK is configured and then reports a
 * status change; with no listener set, neither call happens.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SdkConfiguredTask extends SafeRunnable {
    private TracebackImpl outer;
    SdkConfiguredTask(TracebackImpl outer) {
        this.outer = outer;
    }
    @Override
    public final void safeRun() throws Exception {
        if (outer.getConfigListener() != null) {
            outer.getConfigListener().onSdkConfigured();
            outer.notifyStatusChanged();
        }
    }
}
