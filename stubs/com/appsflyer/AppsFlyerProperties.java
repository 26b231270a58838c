// Stand-in for the AppsFlyer SDK's properties: the install referrer it was given.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerProperties {
    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();

    private String referrer;

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public synchronized String getReferrer(Context context) {
        return referrer;
    }

    /** The install referrer, as the SDK gets it from the store. */
    public synchronized void setReferrer(String referrer) {
        this.referrer = referrer;
    }
}
