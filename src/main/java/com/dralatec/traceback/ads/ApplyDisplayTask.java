/*
 * Looks up the ConnectorStatus registered under a session id in the reporter's map and, when run,
 * passes it the display and timeout flag; nothing happens if the id has no status.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ApplyDisplayTask extends SafeRunnable {

    private StatusReporter mReporter;
    private String mSessionId;
    private AdDisplay mDisplay;
    private boolean mTimedOut;

    ApplyDisplayTask(StatusReporter reporter, String sessionId, AdDisplay display, boolean timedOut) {
        mReporter = reporter;
        mSessionId = sessionId;
        mDisplay = display;
        mTimedOut = timedOut;
    }

    @Override
    public final void safeRun() {
        ConnectorStatus action = mReporter.mConnectors.get(mSessionId);
        if (action != null) {
            action.apply(mDisplay, mTimedOut);
        }
    }
}
