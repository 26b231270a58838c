// Stand-in for the AdColony SDK's entry point: its zones, reward listener, options and version, and ad requests.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
    private static final Map<String, AdColonyZone> zones = new HashMap<>();
    private static final AdColonyAppOptions appOptions = new AdColonyAppOptions();
    private static AdColonyRewardListener rewardListener;

    public static String getSDKVersion() {
        // A fixed string here, where the real SDK returns its own version.
        return "4.0.0";
    }

    /** Sets the SDK up with the zones the app may request ads for. */
    public static boolean configure(String... zoneIds) {
        for (String zoneId : zoneIds) {
            zones.put(zoneId, new AdColonyZone(zoneId));
        }
        return true;
    }

    public static AdColonyZone getZone(String zoneId) {
        return zones.get(zoneId);
    }

    /** Loads an interstitial: filled for a configured zone, not filled for any other. */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        AdColonyZone zone = zones.get(zoneId);
        if (zone == null) {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
            return false;
        }
        // The listener hears the result at once, inside the call, where the real SDK answers
        // later.
        listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
