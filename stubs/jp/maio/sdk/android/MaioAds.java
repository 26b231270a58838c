// Stand-in for the Maio SDK's entry point: it keeps the app's listener and shows a zone's video ad to it.
package jp.maio.sdk.android;

public final class MaioAds {
    private static MaioAdsListenerInterface listener;

    private MaioAds() {
    }

    /**
     * Gives a fixed string, unlike maio, which reports its SDK version.
     */
    public static String getSdkVersion() {
        return "1.1.0";
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }

    /** Shows the zone's 15-second video: it opens, starts, is clicked, plays to its end and closes. */
    public static void show(String zoneId) {
        listener.onOpenAd(zoneId);
        listener.onStartedAd(zoneId);
        listener.onClickedAd(zoneId);
        listener.onFinishedAd(15, false, 15, zoneId);
        listener.onClosedAd(zoneId);
    }
}
