// Stand-in for the Singular SDK's entry class: whether it has the install's attribution yet, and that attribution.
package net.singular.sdk;

import org.json.JSONObject;

public class Singular {
    private static boolean attributionReady;
    private static JSONObject attributionData;

    public static void getAttributionData(AttributionDataHandler handler) {
        JSONObject data;
        synchronized (Singular.class) {
            data = attributionData;
        }
        handler.handle(data);
    }

    /** What Singular's server answers for this install. */
    public static synchronized void attributionReceived(JSONObject data) {
        attributionData = data;
        attributionReady = true;
    }
}
