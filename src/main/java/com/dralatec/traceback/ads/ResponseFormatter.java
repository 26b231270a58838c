package com.dralatec.traceback.ads;

/**
 * A backend's answer as one line for the log.
 */
final class ResponseFormatter {
    static String format(HttpResponse response) {
        // A null body prints as "null", e.g. "404 null".
        return response.getStatusCode() + " " + response.getBody();
    }
}
