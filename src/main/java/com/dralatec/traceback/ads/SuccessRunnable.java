package com.dralatec.traceback.ads;

/**
 * Tells a batch's sender that the backend took it.
 */
final class SuccessRunnable implements Runnable {
    private final SendResponseHandler handler;
    private final HttpResponse response;

    SuccessRunnable(SendResponseHandler handler, HttpResponse response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public void run() {
        // The callback runs on whatever thread runs this runnable.
        handler.listener.callback.onSuccess(response);
    }
}
