package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResetTask extends SafeRunnable {

    private StatusReporter mReporter;

    ResetTask(StatusReporter reporter) {
        mReporter = reporter;
    }

    @Override
    public final void safeRun() {
        mReporter.mHandler = null;
        // The map is emptied before the field is dropped, so any holder of the same map sees no
        // connectors.
        mReporter.mConnectors.clear();
        mReporter.mConnectors = null;
        mReporter.mStatusListener = null;
    }

}
