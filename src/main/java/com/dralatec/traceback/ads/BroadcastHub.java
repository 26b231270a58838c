package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-process broadcasts: an intent sent goes to each receiver registered for its action, on the hub's own thread.
 */
public final class BroadcastHub {
    private static BroadcastHub instance;
    private final Context context;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();
    private Handler handler;

    private BroadcastHub(Context context) {
        this.context = context;
    }

    public static synchronized BroadcastHub getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context so the singleton holds no shorter-lived context.
            instance = new BroadcastHub(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void start() {
        // Creates the thread once; later calls reuse it.
        if (handler == null) {
            HandlerThread thread = new HandlerThread("BroadcastHub");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // A receiver registered again replaces its filter. Delivery follows the order of
        // registration.
        receivers.put(receiver, filter);
    }

    public synchronized IntentFilter unregisterReceiver(BroadcastReceiver receiver) {
        return receivers.remove(receiver);
    }

    public synchronized void unregisterAll() {
        receivers.clear();
    }

    /**
     * start must have run: otherwise the handler is null and a matching intent throws
     * NullPointerException.
     */
    public synchronized void sendBroadcast(final Intent intent) {
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            // Only the action is matched; categories and data are not checked.
            if (entry.getValue().matchAction(intent.getAction())) {
                final BroadcastReceiver receiver = entry.getKey();
                // Posted, so the receiver runs later on the hub thread, outside this lock.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        receiver.onReceive(context, intent);
                    }
                });
            }
        }
    }
}
