// Stand-in for the MoPub SDK's banner view: it holds its banner listener.
package com.mopub.mobileads;

public class MoPubView {
    private BannerAdListener listener;

    /**
     * Never called back in this stub, unlike MoPub's view, which reports banner events.
     */
    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
