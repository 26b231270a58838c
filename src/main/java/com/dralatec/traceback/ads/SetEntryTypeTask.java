package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SetEntryTypeTask extends SafeRunnable {

    private StatusReporter mReporter;
    private String mSessionId;
    private AdActionType.EntryType mEntryType;

    SetEntryTypeTask(StatusReporter reporter, String sessionId, AdActionType.EntryType entryType) {
        mReporter = reporter;
        mSessionId = sessionId;
        mEntryType = entryType;
    }

    @Override
    public final void safeRun() {
        AdActionType action = mReporter.mSessions.get(mSessionId);
        if (action != null) {
            action.setEntryType(mEntryType);
        }
    }

}
