package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** InMobi interstitials wrapped through the bridge's wrap handler, its key taken from the bridge's decoder. */
@RunWith(RobolectricTestRunner.class)
public class InMobiBridgeTest {
    private final List<String> calls = new ArrayList<>();
    private final List<List<Object>> reports = new ArrayList<>();

    private final InterstitialAdEventListener app = new InterstitialAdEventListener() {
        public void onAdFetchSuccessful(InMobiInterstitial ad, AdMetaInfo info) { calls.add("fetched"); }
        public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) { calls.add("loaded"); }
        public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) { calls.add("failed"); }
        public void onAdWillDisplay(InMobiInterstitial ad) { calls.add("willDisplay"); }
        public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) { calls.add("displayed"); }
        public void onAdDismissed(InMobiInterstitial ad) { calls.add("dismissed"); }
    };

    private InMobiInterstitial wrapped(InMobiBridge bridge, long placementId) throws Exception {
        // decrypt is reached by reflection with setAccessible. The null receiver means it is
        // static.
        Method decrypt = InMobiBridge.class.getDeclaredMethod("decrypt", int.class, int.class, char.class);
        decrypt.setAccessible(true);
        bridge.registerHandlers();
        Object wrapper = bridge.dispatch((String) decrypt.invoke(null, 35, 480, '\u04cd'),
                Collections.singletonList(app), (selector, args) -> reports.add(args), null);
        // The wrapper must be an InterstitialAdEventListener for the ad to accept it.
        return new InMobiInterstitial(placementId, (InterstitialAdEventListener) wrapper);
    }

    @Test
    public void shownAdReachesConnectorThenAppListener() throws Exception {
        // The base bridge and ExtendedBridge must behave the same. Both lists are cleared before
        // each round.
        for (InMobiBridge bridge : new InMobiBridge[]{new InMobiBridge("InMobi", null),
                new InMobiBridge.ExtendedBridge("InMobi", null)}) {
            calls.clear();
            reports.clear();
            InMobiInterstitial ad = wrapped(bridge, 7);
            ad.load();
            ad.show();
            assertEquals(Arrays.asList("fetched", "loaded", "willDisplay", "displayed", "dismissed"), calls);
            // Five app callbacks give five connector reports, one for each.
            assertEquals(5, reports.size());
            for (List<Object> report : reports) {
                // Each report starts with the wrapper, whose getListener returns the app's
                // listener, followed by the ad.
                assertSame(app, ((AdEventListener) report.get(0)).getListener());
                assertSame(ad, report.get(1));
            }
        }
    }

    @Test
    public void failedLoadIsReported() throws Exception {
        // Placement id 0 makes the load fail.
        InMobiInterstitial ad = wrapped(new InMobiBridge("InMobi", null), 0);
        ad.load();
        assertEquals(Collections.singletonList("failed"), calls);
        assertEquals(1, reports.size());
        assertSame(ad, reports.get(0).get(1));
        // The failure report carries the request status as its third item. The app hears only
        // "failed".
        assertTrue(reports.get(0).get(2) instanceof InMobiAdRequestStatus);
    }
}
