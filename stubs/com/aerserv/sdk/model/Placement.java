// Stand-in for the AerServ SDK's placement: its tracking events and ad markup.
package com.aerserv.sdk.model;

import java.util.HashMap;
import java.util.Map;

public class Placement {
    private final Map<String, Object> trackingEvents = new HashMap<>();
    private String adMarkup;

    public Map<String, Object> getTrackingEvents() {
        return trackingEvents;
    }

    public String getAdMarkup() {
        return adMarkup;
    }
}
