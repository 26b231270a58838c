package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SetStateTask extends SafeRunnable {

    private StatusReporter mReporter;
    private String mSessionId;
    private ConnectorStatus.EntryState mState;

    SetStateTask(StatusReporter reporter, String sessionId, ConnectorStatus.EntryState state) {
        mReporter = reporter;
        mSessionId = sessionId;
        mState = state;
    }

    @Override
    public final void safeRun() {
        ConnectorStatus action = mReporter.mConnectors.get(mSessionId);
        if (action != null) {
            action.setState(mState);
        }
    }

}
