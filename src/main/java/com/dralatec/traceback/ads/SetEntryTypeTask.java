package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SetEntryTypeTask extends SafeRunnable {

    private StatusReporter mReporter;
    private String mSessionId;
    private ConnectorStatus.Failure mEntryType;

    SetEntryTypeTask(StatusReporter reporter, String sessionId, ConnectorStatus.Failure entryType) {
        mReporter = reporter;
        mSessionId = sessionId;
        mEntryType = entryType;
    }

    @Override
    public final void safeRun() {
        ConnectorStatus action = mReporter.mConnectors.get(mSessionId);
        if (action != null) {
            action.setFailure(mEntryType);
        }
    }

}
