package com.dralatec.traceback.ads;

/**
 * Tells a batch's sender that the backend refused it, with its status and answer.
 */
final class ErrorRunnable implements Runnable {
    private final SendResponseHandler handler;
    private final HttpResponse response;
    private final int code;
    private final String body;

    ErrorRunnable(SendResponseHandler handler, HttpResponse response, int code, String body) {
        this.handler = handler;
        this.response = response;
        this.code = code;
        this.body = body;
    }

    @Override
    public void run() {
        // Reads like "403 Forbidden" from code and body; a null body shows as "null".
        handler.listener.callback.onFailure(response, code + " " + body);
    }
}
