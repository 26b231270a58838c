package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * Written by the app: custom data attached to each ad impression the SDK reports.
 */
public interface DralatecAdsCustomData {
    /**
     * Called for each impression with its placement, type and tags.
     */
    JSONObject getImpressionCustomData(String placement, Advertising.AdType adType, JSONObject adTags);
}
