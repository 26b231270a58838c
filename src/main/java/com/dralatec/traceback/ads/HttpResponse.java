package com.dralatec.traceback.ads;

/**
 * A backend's answer: its status code and body.
 */
public final class HttpResponse {
    private final int statusCode;
    private final String body;

    HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public HttpResponse getResponse() {
        return this;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
