package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.verizon.ads.ErrorInfo;
import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Verizon interstitial listener wrapped through the bridge's handler, its key taken from the bridge's decoder. */
@RunWith(RobolectricTestRunner.class)
public class VerizonAdsAdapterTest {
    private final List<String> calls = new ArrayList<>();
    private final List<List<Object>> reports = new ArrayList<>();
    /**
     * Records the name of each method called on the app's listener. The ternary returns null
     * whatever add gives, which the void callbacks need.
     */
    private final InterstitialAd.InterstitialAdListener app = (InterstitialAd.InterstitialAdListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {InterstitialAd.InterstitialAdListener.class},
            (proxy, method, args) -> calls.add(method.getName()) ? null : null);

    private Object wrap() throws Exception {
        VerizonAdsAdapter bridge = new VerizonAdsAdapter("verizon", null);
        bridge.registerHandlers();
        // intern() gives the pooled instance, so the key still matches where names are compared by
        // identity.
        String name = TestSdk.decode(VerizonAdsAdapter.class, "decode", 30, 1146, '\ua600').intern();
        // Each report the bridge makes is kept as its argument list. The returned object is the
        // listener that wraps the app's.
        return bridge.dispatch(name, Arrays.asList((Object) app), (selector, args) -> reports.add(args), null);
    }

    @Test
    public void shownInterstitialReachesConnectorThenApp() throws Exception {
        Object wrapper = wrap();
        // The wrapper is the ad's listener, so the ad's callbacks reach the bridge before the
        // app's listener.
        InterstitialAd ad = new InterstitialAd("placement", (InterstitialAd.InterstitialAdListener) wrapper);
        ad.show();
        assertSame(app, ((AdEventListener) wrapper).getListener());
        // One show delivers all four callbacks to the app's listener, in this order.
        assertEquals(Arrays.asList("onShown", "onClicked", "onAdLeftApplication", "onClosed"), calls);
        List<Object> report = List.of(wrapper, ad);
        // Every callback produced one report holding the wrapper and the ad, the same for all
        // four.
        assertEquals(Arrays.asList(report, report, report, report), reports);
    }

    @Test
    public void adOfNoPlacementIsReportedAsError() throws Exception {
        Object wrapper = wrap();
        // An ad with a null placement fails on show instead of playing.
        InterstitialAd ad = new InterstitialAd(null, (InterstitialAd.InterstitialAdListener) wrapper);
        ad.show();
        assertEquals(List.of("onError"), calls);
        assertEquals(1, reports.size());
        // Unlike the reports of a show, the error report has a third item, the ErrorInfo.
        assertSame(ad, reports.get(0).get(1));
        assertEquals(ErrorInfo.class, reports.get(0).get(2).getClass());
    }
}
