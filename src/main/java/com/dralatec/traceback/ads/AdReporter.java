package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONObject;

/**
 * Reports the ads that the app tells of itself, as the ad events of the network that showed them.
 */
final class AdReporter {
    private final AdTracker tracker;

    AdReporter(AdTracker tracker) {
        this.tracker = tracker;
    }

    void onDisplayed(String provider, Advertising.AdType adType, JSONObject extra) {
        tracker.onAdLoaded(event(provider, adType, extra));
    }

    void onClicked(String provider, Advertising.AdType adType, JSONObject extra) {
        tracker.onAdClicked(event(provider, adType, extra));
    }

    void onVideoCompleted(String provider, Advertising.AdType adType, JSONObject extra) {
        tracker.onAdVideoComplete(event(provider, adType, extra));
    }

    void onClosed(String provider, Advertising.AdType adType, JSONObject extra) {
        tracker.onAdClosed(event(provider, adType, extra));
    }

    /** The app's extra fields with the ad's name, key and type. */
    static JSONObject event(String name, Advertising.AdType adType, JSONObject extra) {
        JSONObject json = JsonUtils.copy(extra);
        try {
            json.put(EventKeys.AD_NAME, name).put(EventKeys.AD_KEY, name + ":" + adType).put(EventKeys.AD_TYPE, adType.getValue())
                    .put(EventKeys.FORCE_REPORT, true);
        } catch (Exception e) {
            Logger.error(AdReporter.class.getSimpleName(), name, e);
        }
        return json;
    }
}
