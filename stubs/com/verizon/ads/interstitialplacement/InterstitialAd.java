// Stand-in for the Verizon Ads SDK's interstitial ad: show() displays it, is clicked, leaves the app and closes; a second show(), or one of no placement, fails.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;
import com.verizon.ads.ErrorInfo;

import java.util.Map;

public class InterstitialAd {
    private final String placementId;
    private final InterstitialAdListener listener;
    private final AdSession adSession = new AdSession();
    private boolean shown;

    public InterstitialAd(String placementId, InterstitialAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    /**
     * Every callback fires at once, the click included, unlike the Verizon SDK, which reports them
     * as the user acts.
     */
    public void show() {
        if (shown || placementId == null) {
            listener.onError(this, new ErrorInfo());
            return;
        }
        shown = true;
        listener.onShown(this);
        listener.onClicked(this);
        listener.onAdLeftApplication(this);
        listener.onClosed(this);
    }

    public interface InterstitialAdListener {
        void onError(InterstitialAd ad, ErrorInfo errorInfo);
        void onShown(InterstitialAd ad);
        void onClosed(InterstitialAd ad);
        void onClicked(InterstitialAd ad);
        void onAdLeftApplication(InterstitialAd ad);
        void onEvent(InterstitialAd ad, String source, String eventId, Map<String, Object> arguments);
    }
}
