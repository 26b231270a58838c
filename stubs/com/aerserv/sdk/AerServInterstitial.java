// Stand-in for the AerServ SDK's interstitial: showing it tells its placement's listener of the impression, then the dismissal.
package com.aerserv.sdk;

import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;

import java.util.ArrayList;

public class AerServInterstitial {
    private final AerServConfig config;

    public AerServInterstitial(AerServConfig config) {
        this.config = config;
    }

    public void show() {
        AerServEventListenerLocator.fireEvent(config.getPlc(), AerServEvent.AD_IMPRESSION, new ArrayList<Object>());
        AerServEventListenerLocator.fireEvent(config.getPlc(), AerServEvent.AD_DISMISSED, new ArrayList<Object>());
    }
}
