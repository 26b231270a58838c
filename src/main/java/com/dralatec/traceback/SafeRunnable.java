package com.dralatec.traceback;

import com.dralatec.traceback.ads.ErrorReporter;

/**
 * A Runnable whose errors are caught and reported instead of ending the thread.
 */
public abstract class SafeRunnable implements Runnable {

    /**
     * Final so that subclasses cannot bypass the catch. Any Throwable, including an Error, is
     * handed on instead of ending the thread.
     */
    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable t) {
            onThrowableCaught(t);
        }
    }

    public abstract void safeRun() throws Exception;

    /**
     * The default reports under the subclass's name, with t's string as the message.
     */
    public void onThrowableCaught(Throwable t) {
        ErrorReporter.report(getClass().getName(), String.valueOf(t), t);
    }
}
