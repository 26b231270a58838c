package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONObject;

/**
 * Reports the app's own cross-promotion ads, named after the app's object that shows them, with their meta data.
 */
final class CrossPromotionReporter {
    private final AdTracker tracker;

    CrossPromotionReporter(AdTracker tracker) {
        this.tracker = tracker;
    }

    void onDisplayed(Object crossPromotion, Advertising.AdType adType, String metaData) {
        tracker.onAdLoaded(event(crossPromotion, adType, metaData));
    }

    void onClicked(Object crossPromotion, Advertising.AdType adType, String metaData) {
        tracker.onAdClicked(event(crossPromotion, adType, metaData));
    }

    void onClosed(Object crossPromotion, Advertising.AdType adType, String metaData) {
        tracker.onAdClosed(event(crossPromotion, adType, metaData));
    }

    /**
     * The event the three reports share; only the tracker call differs.
     */
    private static JSONObject event(Object crossPromotion, Advertising.AdType adType, String metaData) {
        JSONObject extra = new JSONObject();
        try {
            // A null metaData leaves "meta" out, since put with null removes the key.
            extra.put("meta", metaData);
        } catch (Exception e) {
            // A failed put is logged and the event is still built.
            Logger.error(CrossPromotionReporter.class.getSimpleName(), metaData, e);
        }
        // The app object's class name names the source; null without one.
        return AdReporter.event(crossPromotion != null ? crossPromotion.getClass().getName() : null, adType, extra);
    }
}
