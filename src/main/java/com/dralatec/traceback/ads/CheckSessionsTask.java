package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CheckSessionsTask extends SafeRunnable {

    private StatusReporter mReporter;

    CheckSessionsTask(StatusReporter reporter) {
        mReporter = reporter;
    }

    @Override
    public final void safeRun() {
        if (!mReporter.mReported) {
            mReporter.notifyCallback(true);
        }
    }

}
