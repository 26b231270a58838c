package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Presage listeners wrapped through the bridge's handlers, the keys taken from the bridge's own decoder. */
@RunWith(RobolectricTestRunner.class)
public class PresageAdapterTest {
    private final List<String> calls = new ArrayList<>();
    private final List<List<Object>> reports = new ArrayList<>();
    private final PresageAdapter bridge = new PresageAdapter("presage", null);

    private Object call(int length, int offset, char key, Object... args) throws Exception {
        // Registers again on every call, because the tests call this more than once per bridge.
        bridge.registerHandlers();
        // Interned, so the key is the same String instance as any equal literal.
        String name = TestSdk.decode(PresageAdapter.class, "decodeTableString", length, offset, key).intern();
        return bridge.dispatch(name, Arrays.asList(args), (selector, a) -> reports.add(a), null);
    }

    private <T> T app(Class<T> type) {
        return TestSdk.recorder(type, calls);
    }

    @Test
    public void shownInterstitialReachesConnectorThenApp() throws Exception {
        PresageInterstitialCallback app = app(PresageInterstitialCallback.class);
        // Wraps the app callback. The next call attaches the wrapper to the ad before load.
        Object wrapper = call(26, 374, '\u31f3', app);
        PresageInterstitial ad = new PresageInterstitial();
        call(23, 330, '\uf31a', ad, wrapper);
        ad.load();
        ad.show();
        assertSame(app, ((AdEventListener) wrapper).getListener());
        assertEquals(Arrays.asList("onAdAvailable", "onAdLoaded", "onAdDisplayed", "onAdClosed"), calls);
        // Each of the four callbacks reports only the wrapper.
        assertEquals(Arrays.asList(List.of(wrapper), List.of(wrapper), List.of(wrapper), List.of(wrapper)), reports);
    }

    @Test
    public void shownOptinVideoReportsItsReward() throws Exception {
        Object wrapper = call(24, 400, '\u1d24', app(PresageOptinVideoCallback.class));
        PresageOptinVideo ad = new PresageOptinVideo();
        call(21, 353, '\0', ad, wrapper);
        ad.load();
        ad.show();
        assertEquals(Arrays.asList("onAdAvailable", "onAdLoaded", "onAdDisplayed", "onAdRewarded", "onAdClosed"),
                calls);
        assertEquals(5, reports.size());
        // The fourth report is the reward: the wrapper, then a RewardItem.
        assertSame(wrapper, reports.get(3).get(0));
        assertEquals(RewardItem.class, reports.get(3).get(1).getClass());
    }

    @Test
    public void interstitialShownBeforeLoadIsReportedNotLoaded() throws Exception {
        Object wrapper = call(26, 374, '\u31f3', app(PresageInterstitialCallback.class));
        PresageInterstitial ad = new PresageInterstitial();
        // The wrapper is set directly on the ad, not through a handler. Showing before load still
        // reports onAdNotLoaded through it.
        ad.setInterstitialCallback((PresageInterstitialCallback) wrapper);
        ad.show();
        assertEquals(List.of("onAdNotLoaded"), calls);
        assertEquals(List.of(List.of(wrapper)), reports);
    }
}
