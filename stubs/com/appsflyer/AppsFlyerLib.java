// Stand-in for the AppsFlyer SDK's entry class: one conversion listener, and the install's conversion data and id as its server gives them.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;
    private String uid;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
    }

    /**
     * Null until conversionDataReceived; the real SDK makes this id on the device.
     */
    public synchronized String getAppsFlyerUID(Context context) {
        return uid;
    }

    /** What the SDK's server answers for this install (at each app open): its id, and the listener is told the data. */
    public void conversionDataReceived(String uid, Map<String, Object> conversionData) {
        AppsFlyerConversionListener listener;
        synchronized (this) {
            this.uid = uid;
            listener = conversionListener;
        }
        if (listener != null) {
            listener.onConversionDataSuccess(conversionData);
        }
    }
}
