// Stand-in for the AerServ SDK's registry of event listeners by placement, through which it tells them of events.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<>();

    public static void register(String plc, AerServEventListener listener) {
        listeners.put(plc, listener);
    }

    public static void fireEvent(String plc, AerServEvent event, List<Object> args) {
        AerServEventListener listener = listeners.get(plc);
        if (listener != null) {
            listener.onAerServEvent(event, args);
        }
    }
}
