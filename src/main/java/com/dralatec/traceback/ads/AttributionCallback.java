package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Gets the install attribution that a provider found.
 */
interface AttributionCallback {

    /** The provider's label, the attribution's values by name, and the provider's id of this device (or null). */
    void onAttribution(String provider, Map<String, String> data, String deviceId);
}
