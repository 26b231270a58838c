package com.dralatec.traceback.ads;

/**
 * Tells the app, once the backend's settings have come, that the SDK is configured.
 */
final class SettingsListener implements Action {
    private final TracebackImpl impl;

    SettingsListener(TracebackImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onRefresh() {
        // The app's notice is posted to the main thread, not run here.
        TracebackImpl.postMainThreadTask(impl);
    }
}
