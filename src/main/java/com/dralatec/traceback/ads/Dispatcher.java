package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The SDK's threads: the main thread, and one background thread whose tasks run in the order posted.
 */
public final class Dispatcher {
    private static Handler mainHandler;
    private static Handler backgroundHandler;

    /**
     * Made lazily; synchronized so only one handler is ever made.
     */
    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static synchronized Handler background() {
        if (backgroundHandler == null) {
            // One thread for all background work, started once and never quit here.
            HandlerThread thread = new HandlerThread("Dispatcher");
            thread.start();
            // getLooper waits for the started thread's looper, so the handler is ready.
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }

    /** Runs the task on the main thread, after what is already posted there. */
    public static void post(Runnable task) {
        main().post(task);
    }

    /**
     * Same as post, since the UI thread is the main thread.
     */
    public static void postOnUi(Runnable task) {
        post(task);
    }

    public static void dispatch(Runnable task) {
        post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        main().postDelayed(task, delayMs);
    }

    /** Runs the task now where this is the main thread, else posts it there. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Runs ahead of anything already queued on the main thread, unlike post.
            task.run();
        } else {
            post(task);
        }
    }

    /** Runs the task on the background thread, after what is already posted there. */
    public static void postBackground(Runnable task) {
        background().post(task);
    }
}
