package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

/**
 * A receiver of the SDK's in-process events (see {@link LocalEventManager}).
 */
public abstract class LocalEvent {
    /**
     * Set by LocalEventManager.register; unregister reads it back to find the receiver.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * Each arg is null where its cached object was not found.
     */
    public abstract void onEvent(JSONObject params, Object... args);

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }
}
