/*
 * Runs as a SafeRunnable that passes the stored success flag to the TracebackImpl's init callback,
 * and does nothing when no callback is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class InitFinishedTask extends SafeRunnable {
    private TracebackImpl outer;
    private boolean success;

    InitFinishedTask(TracebackImpl outer, boolean success) {
        this.outer = outer;
        this.success = success;
    }

    @Override
    public final void safeRun() throws Exception {
        if (outer.getInitCallback() != null) {
            outer.getInitCallback().onInitFinished(success);
        }
    }
}
