/*
 * Interprets the HTTP result of a batch send. On a 2xx status it deletes the sent records from
 * storage and posts a success action. A 403 posts an action for each pending request registered on
 * the manager. Every non-2xx status posts an error action with the code and body. Transport
 * failures reported through onFailure post a failure action instead. Follow-up work always goes
 * through Dispatcher rather than running on the calling thread.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

final class SendResponseHandler implements ResultCallback {
    /**
     * Constructor.
     *
     * @param listener Enclosing listener.
     */
    SendResponseHandler(GeneratedEventListener listener) {
        this.listener = listener;
    }

    /**
     * Operation executed on success.
     *
     * @param response HTTP response.
     */
    @Override
    public final void onSuccess(HttpResponse response) {
        boolean success = false;
        final int code = response.getStatusCode();
        String body = response.getBody();

        // Check for success status code.
        if (code >= 200 && code <= 299) {
            Logger.debug(decryptString(true, new int[4], "").intern(),
                    decryptString(true, new int[4], null).intern(), listener.events);
            success = true;
        } else if (code == 403) {
            // Notify the pending requests.
            synchronized(listener.eventManager) {
                for (AsyncKeevaStore.ActionCallback request : listener.eventManager.pendingRequests) {
                    ActionRunnable pending = new ActionRunnable(request);
                    Dispatcher.post(pending);
                }
            }
        } else {
            Logger.info(decryptString(true, new int[4], "").intern(),
                    decryptString(true, new int[4], "").intern() + code + decryptString(true, new int[4], "").intern() + body);
        }

        if (success) {
            // Records are deleted only after a 2xx status. A failed batch therefore stays stored
            // and is fetched again by a later schedule.
            for (QueuedEvent record : listener.records) {
                listener.eventManager.recordFetcher.removeRecord(record.getRecord());
            }

            SuccessRunnable action = new SuccessRunnable(this, response);
            Dispatcher.post(action);
        } else {
            // Both 403 and other non-2xx statuses post an ErrorRunnable with the status code and
            // body.
            ErrorRunnable action = new ErrorRunnable(this, response, code, body);
            Dispatcher.post(action);
        }
    }

    /**
     * Operation executed on failure.
     *
     * @param response     HTTP response.
     * @param errorCause   The error cause string.
     */
    @Override
    public final void onFailure(HttpResponse response, String errorCause) {
        // The response is not inspected here. The failure cause is handed on unchanged.
        FailureRunnable action = new FailureRunnable(SendResponseHandler.this, response, errorCause);
        Dispatcher.post(action);
    }

    /**
     * Enclosing class reference.
     */
    final GeneratedEventListener listener;



    // Decodes an obfuscated string from the character table.
    private static String decryptString(boolean reverse, int[] params, String bits) {
        // params[0] is the table start, params[1] the length, params[2] a value subtracted from
        // every character, and params[3] a left-rotation count. The steps run in a fixed order:
        // bit decoding, rotation, reversal, then subtraction.
        byte[] bytes = bits != null ? bits.getBytes(StandardCharsets.ISO_8859_1) : null;
        int length = params[1];
        char[] chars = new char[length];
        System.arraycopy(stringTable, params[0], chars, 0, length);
        if (bytes != null) {
            char[] decoded = new char[length];
            char previous = 0;
            for (int index = 0; index < length; index++) {
                if (bytes[index] == 1) {
                    // Each output is twice the table character plus its bit, minus the previous
                    // output. For example, chars 3 and 5 with bits 1 and 0 give 7, then 10 - 7 =
                    // 3.
                    decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        if (params[3] > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - params[3], params[3]);
            System.arraycopy(copy, params[3], chars, 0, length - params[3]);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[(length - index) - 1];
            }
            chars = reversed;
        }
        if (params[2] > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (chars[index] - params[2]);
            }
        }
        return new String(chars);
    }

    private static char[] stringTable = {};
}
