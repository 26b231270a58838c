package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmazonAdsBridgeTest {
    private final List<List<Object>> reports = new ArrayList<>();
    private final CallContext context = (selector, args) -> reports.add(args);
    private final AmazonAdsBridge bridge = new AmazonAdsBridge("Amazon", null);

    /**
     * Handlers are registered on every call. The selector comes from the bridge's own decoder, so
     * it always matches the bridge's keys.
     */
    private Object call(int length, int offset, char key, Object... args) throws Exception {
        bridge.registerHandlers();
        return bridge.dispatch(TestSdk.decode(AmazonAdsBridge.class, "decodeString", length, offset, key), Arrays.asList(args), context, null);
    }

    @Test
    public void shownAdReachesAppAndConnector() throws Exception {
        List<String> heard = new ArrayList<>();
        AdListener app = new AdListener() {
            @Override public void onAdLoaded(Ad ad, AdProperties properties) { heard.add("loaded"); }
            @Override public void onAdFailedToLoad(Ad ad, AdError error) { heard.add("failed"); }
            @Override public void onAdExpanded(Ad ad) { heard.add("expanded"); }
            @Override public void onAdCollapsed(Ad ad) { heard.add("collapsed"); }
            @Override public void onAdDismissed(Ad ad) { heard.add("dismissed"); }
        };
        // The first call wraps the app listener. The second installs that wrapper on the ad, with
        // the ad as the first argument and the wrapper second.
        Object wrapper = call(18, 248, '\ub17a', app);
        InterstitialAd ad = new InterstitialAd();
        call(13, 235, '\0', ad, wrapper);
        ad.loadAd();
        ad.showAd();
        // The app hears only load and dismiss, and the connector gets one report for each. Each
        // report starts with the wrapper and then the ad. The load report may carry extra
        // arguments, so only its first two are compared.
        assertEquals(Arrays.asList("loaded", "dismissed"), heard);
        assertEquals(2, reports.size());
        assertEquals(Arrays.asList(wrapper, ad), reports.get(0).subList(0, 2));
        assertEquals(Arrays.asList(wrapper, ad), reports.get(1));
    }

    @Test
    public void unknownAdTypeNameMapsToNothing() throws Exception {
        // A type name with no match gives null, not an exception.
        assertNull(call(13, 222, '\u8885', "NO_SUCH_TYPE"));
    }
}
