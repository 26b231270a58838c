package com.dralatec.traceback.ads;

/**
 * Tells a batch's sender that it could not reach the backend.
 */
final class FailureRunnable implements Runnable {
    private final SendResponseHandler handler;
    private final HttpResponse response;
    private final String cause;

    FailureRunnable(SendResponseHandler handler, HttpResponse response, String cause) {
        this.handler = handler;
        this.response = response;
        this.cause = cause;
    }

    @Override
    public void run() {
        // The cause is passed as given, unlike ErrorRunnable, which joins status and body.
        handler.listener.callback.onFailure(response, cause);
    }
}
