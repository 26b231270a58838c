// Stand-in for the AppLovin SDK's banner view: renders an ad and hides it when destroyed, telling its controller's display listener.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinAdView {
    private final Controller controller = new Controller();
    private AppLovinAd currentAd;

    public AdViewController getAdViewController() {
        return controller;
    }

    public void renderAd(AppLovinAd ad) {
        currentAd = ad;
        if (controller.displayListener != null) {
            controller.displayListener.adDisplayed(ad);
        }
    }

    public void destroy() {
        if (currentAd != null && controller.displayListener != null) {
            controller.displayListener.adHidden(currentAd);
        }
        currentAd = null;
    }

    private static final class Controller implements AdViewController {
        private AppLovinAdDisplayListener displayListener;

        @Override
        public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
            displayListener = listener;
        }
    }
}
