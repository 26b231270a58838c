/*
 * Runs once the reporter's delay has passed and sends the report with the timeout flag, unless a
 * report was already sent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class TimeoutReportTask extends SafeRunnable {

    private StatusReporter mReporter;

    TimeoutReportTask(StatusReporter reporter) {
        mReporter = reporter;
    }

    @Override
    public final void safeRun() {
        if (!mReporter.mReported) {
            mReporter.notifyCallback(true);
        }
    }

}
