package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ApplyDisplayTask extends SafeRunnable {

    private StatusReporter mReporter;
    private String mSessionId;
    private AdDisplay mDisplay;
    private boolean mFlag;

    ApplyDisplayTask(StatusReporter reporter, String sessionId, AdDisplay display, boolean flag) {
        mReporter = reporter;
        mSessionId = sessionId;
        mDisplay = display;
        mFlag = flag;
    }

    @Override
    public final void safeRun() {
        ConnectorStatus action = mReporter.mConnectors.get(mSessionId);
        if (action != null) {
            action.apply(mDisplay, mFlag);
        }
    }
}
