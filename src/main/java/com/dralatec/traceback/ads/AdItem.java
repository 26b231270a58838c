package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.Arrays;
import java.util.List;

/**
 * One ad network that the SDK has a bridge for: the source's name, the SDK class whose presence shows the network is
 * in the app, and how its bridge is made.
 */
public final class AdItem {

    interface BridgeFactory {
        JsBridge create(String name, IAgent agent);
    }

    /** Every network the SDK knows; where a source has several, the first one the app holds is used. */
    static final List<AdItem> ALL = Arrays.asList(
            new AdItem("adcolony", "com.adcolony.sdk.AdColony", AdColonyAdapter::new),
            new AdItem("aerserv", "com.aerserv.sdk.AerServSettings", AerServAdapter::new),
            new AdItem("amazon", "com.amazon.device.ads.AdRegistration", AmazonAdsBridge::new),
            new AdItem("applovin", "com.applovin.sdk.AppLovinSdk", AppLovinAgentBridge::new),
            new AdItem("facebook", "com.facebook.ads.AdView", FacebookAdHandler::new),
            new AdItem("fivead", "com.five_corp.ad.FiveAd", FiveAdAdapter::new),
            new AdItem("flurry", "com.flurry.android.FlurryAgent", FlurryEventBridge::new),
            new AdItem("hyprmx", "com.hyprmx.android.sdk.core.HyprMXController", HyprMxAdapter.ControllerBased::new),
            new AdItem("hyprmx", "com.hyprmx.android.sdk.HyprMXHelper", HyprMxAdapter.HelperBased::new),
            new AdItem("inmobi", "com.inmobi.ads.InMobiInterstitial$InterstitialAdListener2", InMobiBridge.ExtendedBridge::new),
            new AdItem("inmobi", "com.inmobi.sdk.InMobiSdk", InMobiBridge::new),
            new AdItem("ironsource", "com.ironsource.mediationsdk.IronSourceObject", IronSourceBridge::new),
            new AdItem("lifestreet", "com.lifestreet.android.lsmsdk.SlotController", AdSlotHandler::new),
            new AdItem("maio", "jp.maio.sdk.android.MaioAds", MaioAdapter::new),
            new AdItem("mintegral", "com.mintegral.msdk.out.MTGConfiguration", AdEventRelay::new),
            new AdItem("mopub", "com.mopub.common.MoPub", MoPubTracker::new),
            new AdItem("presage", "io.presage.Presage", PresageAdapter::new),
            new AdItem("tapjoy", "com.tapjoy.Tapjoy", TapjoyAdapter::new),
            new AdItem("verizon", "com.verizon.ads.VASAds", VerizonAdsAdapter::new)
    );

    private final String sourceName;
    private final String markerClass;
    private final BridgeFactory factory;

    AdItem(String sourceName, String markerClass, BridgeFactory factory) {
        this.sourceName = sourceName;
        this.markerClass = markerClass;
        this.factory = factory;
    }

    public String getSourceName() {
        return sourceName;
    }

    /** Whether the app holds the network's SDK. */
    boolean isPresent() {
        try {
            ClassLoaderHelper.load(markerClass, false);
            return true;
        } catch (Throwable absent) {
            return false;
        }
    }

    /** The trace config to fetch for the source. */
    public FetchRequest.Source getRequest() {
        return new FetchRequest.Source("/trace/" + sourceName);
    }

    public JsBridge resolveBridge(IAgent agent) {
        return isPresent() ? factory.create(sourceName, agent) : null;
    }
}
