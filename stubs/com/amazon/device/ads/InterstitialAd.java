// Stand-in for the Amazon Mobile Ads SDK's interstitial ad: loading it reports it loaded, showing it reports it dismissed.
package com.amazon.device.ads;

public class InterstitialAd implements Ad {
    private AdListener listener;

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        // The listener is called at once here, where the real SDK reports the load later.
        listener.onAdLoaded(this, new AdProperties());
        return true;
    }

    public boolean showAd() {
        listener.onAdDismissed(this);
        return true;
    }
}
