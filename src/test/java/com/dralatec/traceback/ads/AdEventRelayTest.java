package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Mintegral rewarded video listener wrapped through the bridge's handler, its key taken from the bridge's decoder. */
@RunWith(RobolectricTestRunner.class)
public class AdEventRelayTest {
    private final List<String> calls = new ArrayList<>();
    private final List<List<Object>> reports = new ArrayList<>();
    private final RewardVideoListener app = (RewardVideoListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {RewardVideoListener.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);

    private RewardVideoListener wrap() throws Exception {
        AdEventRelay bridge = new AdEventRelay("mintegral", null);
        bridge.registerHandlers();
        // Interning makes the decoded name the same instance as any equal interned String.
        String name = TestSdk.decode(AdEventRelay.class, "decryptString", 41, 2791, '\0').intern();
        return (RewardVideoListener) bridge.dispatch(name, Arrays.asList((Object) app), (selector, args) -> reports.add(args), null);
    }

    @Test
    public void shownRewardedVideoReachesConnectorThenApp() throws Exception {
        RewardVideoListener wrapper = wrap();
        MTGRewardVideoHandler ad = new MTGRewardVideoHandler("placement", "unit");
        ad.setRewardVideoListener(wrapper);
        ad.load();
        ad.show("coins");
        // The wrapper hands back the app's own listener object.
        assertSame(app, ((AdEventListener) wrapper).getListener());
        assertEquals(Arrays.asList("onLoadSuccess", "onVideoLoadSuccess", "onAdShow", "onVideoComplete", "onEndcardShow",
                "onAdClose"), calls);
        // Most callbacks report the wrapper with the placement and the unit. onAdShow reports the
        // wrapper alone, and onAdClose adds the reward flag, the name passed to show, and an
        // amount of 1.
        List<Object> ids = List.of(wrapper, "placement", "unit");
        assertEquals(Arrays.asList(ids, ids, List.of(wrapper), ids, ids, List.of(wrapper, true, "coins", 1f)), reports);
    }

    @Test
    public void failedLoadIsReportedAsSuch() throws Exception {
        RewardVideoListener wrapper = wrap();
        // A null unit makes the load fail, and the failure is reported with its message.
        MTGRewardVideoHandler ad = new MTGRewardVideoHandler("placement", null);
        ad.setRewardVideoListener(wrapper);
        ad.load();
        assertEquals(List.of("onVideoLoadFail"), calls);
        assertEquals(List.of(List.of(wrapper, "no unit id")), reports);
    }

    @Test
    public void versionWithoutSeparatorNamesNoVersion() {
        // Every agent call answers "16.0.1", so getName has only that string to work from.
        IAgent agent = (IAgent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IAgent.class},
                (proxy, method, args) -> "16.0.1");
        assertNull(new AdEventRelay("mintegral", agent).getName());
    }
}
