package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Run once the ad sources of a new user id have started: reports the user's login where asked to.
 */
final class DeferredTask implements Runnable {
    static final String LOGIN = "login";
    private final TracebackImpl impl;
    private final boolean sendUserLogin;
    private final String oldUserId;
    private final boolean countSession;

    DeferredTask(TracebackImpl impl, boolean sendUserLogin, String oldUserId, boolean countSession) {
        this.impl = impl;
        this.sendUserLogin = sendUserLogin;
        this.oldUserId = oldUserId;
        this.countSession = countSession;
    }

    @Override
    public void run() {
        // Without an event manager yet, the login is not sent.
        if (sendUserLogin && impl.eventManager != null) {
            try {
                // putOpt leaves previous_user_id out when there was no old id; resumed carries
                // countSession.
                impl.eventManager.sendEvent(LOGIN, new JSONObject().putOpt("previous_user_id", oldUserId).put("resumed", countSession));
            } catch (Exception e) {
                // Reported, not thrown, so the run ends quietly.
                ErrorReporter.report(DeferredTask.class.getSimpleName(), LOGIN, e);
            }
        }
    }
}
