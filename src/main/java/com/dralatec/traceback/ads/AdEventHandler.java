package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Sends ad events to the event pipeline, each with what the event callback and the expanders add to it, and tells
 * the ad event listener of each.
 */
public class AdEventHandler {
    private final EventManager eventManager;
    private final List<AdEventCallback> expanders = new ArrayList<>();
    private AdEventCallback eventCallback;
    private EventListener listener;
    private EventListener statusListener;
    private EventListener impressionListener;

    public AdEventHandler(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    public final synchronized void setEventCallback(AdEventCallback callback) {
        this.eventCallback = callback;
    }

    public final synchronized void addEventExpander(AdEventCallback expander) {
        expanders.add(expander);
    }

    public final synchronized void setListener(EventListener listener) {
        this.listener = listener;
    }

    public final synchronized void setStatusListener(EventListener listener) {
        this.statusListener = listener;
    }

    public final synchronized void setImpressionListener(EventListener listener) {
        this.impressionListener = listener;
    }

    public final void sendEvent(String name, JSONObject value) {
        List<AdEventCallback> callbacks;
        EventListener told;
        // The callbacks and the listener are copied under the lock and run outside it. A callback
        // may register more callbacks without a deadlock; they take effect from the next event.
        synchronized (this) {
            callbacks = new ArrayList<>(expanders);
            if (eventCallback != null) {
                // The event callback goes first, so an expander's field of the same name
                // overwrites it.
                callbacks.add(0, eventCallback);
            }
            told = listener;
        }
        for (AdEventCallback callback : callbacks) {
            JSONObject extra = callback.onEvent(name, value);
            // A null return adds nothing. The value object is changed in place, so each callback
            // sees the fields added by the callbacks before it.
            for (Iterator<String> keys = extra != null ? extra.keys() : null; keys != null && keys.hasNext(); ) {
                String key = keys.next();
                try {
                    // put throws for a non-finite number. Only that key is logged and skipped.
                    value.put(key, extra.opt(key));
                } catch (Exception e) {
                    Logger.error(AdEventHandler.class.getSimpleName(), key, e);
                }
            }
        }
        // The caller's value object is sent with every added field in it.
        eventManager.sendEvent(name, value);
        if (told != null) {
            told.onEvent(value);
        }
    }
}
