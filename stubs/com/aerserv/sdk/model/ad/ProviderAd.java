// Stand-in for the AerServ SDK's ad from a provider: its kind.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private AdType adType;

    public AdType getAdType() {
        return adType;
    }
}
