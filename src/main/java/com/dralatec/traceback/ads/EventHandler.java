package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Told of what happens to an ad's view (K) in its activity (T).
 */
public class EventHandler<K, T> {
    /**
     * Every callback does nothing here, so subclasses override only those they need.
     */
    public void onClick(JSONObject json, K view, T activity) {
    }

    public void onTouch(JSONObject json, K view, T activity) {
    }

    /**
     * Show, close and dismiss also carry data; the others don't.
     */
    public void onShow(JSONObject json, K view, Object data, T activity) {
    }

    public void onClose(JSONObject json, K view, Object data, T activity) {
    }

    public void onPlay(JSONObject json, K view, T activity) {
    }

    public void onViewed(JSONObject json, K view, T activity) {
    }

    public void onDismiss(JSONObject json, K view, Object data, T activity) {
    }

    public void onPause(JSONObject json, K view, T activity) {
    }
}
