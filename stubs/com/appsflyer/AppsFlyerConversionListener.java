// Stand-in for the AppsFlyer SDK's conversion listener: the current callbacks, and the older generation's two as defaults.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);

    /** The older SDK generation's form of {@link #onConversionDataSuccess}. */
    default void onInstallConversionDataLoaded(Map<String, String> conversionData) {
    }

    /** The older SDK generation's form of {@link #onConversionDataFail}. */
    default void onInstallConversionFailure(String error) {
    }
}
