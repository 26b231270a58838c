// Stand-in for the Mintegral SDK's controller: the app context it was started with (none here).
package com.mintegral.msdk.base.controller;

import android.content.Context;

public class SdkController {
    private static final SdkController INSTANCE = new SdkController();
    private Context context;

    public static SdkController getInstance() {
        return INSTANCE;
    }

    /**
     * Always null in this stub, unlike the SDK's, which holds the context it was initialized with.
     */
    public Context getContext() {
        return context;
    }
}
