package com.dralatec.traceback.ads;

/**
 * Told of an HTTP request's answer, or of its failure.
 */
public interface ResultCallback {
    void onSuccess(HttpResponse response);

    void onFailure(HttpResponse response, String errorCause);
}
