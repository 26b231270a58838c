package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IronSource interstitials wrapped through the bridge's wrap handler, its key taken from the bridge's decoder. */
@RunWith(RobolectricTestRunner.class)
public class IronSourceBridgeTest {
    private final List<String> calls = new ArrayList<>();
    private final List<List<Object>> reports = new ArrayList<>();
    /**
     * Stands in for the app's listener: notes each method name reached, in order, and returns null
     * for every call.
     */
    private final InterstitialListener app = (InterstitialListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{InterstitialListener.class}, (proxy, method, args) -> {
                calls.add(method.getName());
                return null;
            });

    /**
     * Handlers are registered first because dispatch looks its key up in them. The connector
     * records each call's arguments as one report.
     */
    private Object wrap(String appKey) throws Exception {
        IronSourceBridge bridge = new IronSourceBridge("IronSource", null);
        bridge.registerHandlers();
        Object wrapper = bridge.dispatch(TestSdk.decode(IronSourceBridge.class, "decodeString", 28, 914, '\0'),
                Collections.singletonList(app), (selector, args) -> reports.add(args), null);
        // The key is set before the listener and the load. The failed-load test asserts with no
        // looper run, so the load's callback has already run when this returns.
        IronSourceObject.getInstance().init(appKey);
        IronSourceObject.getInstance().setInterstitialListener((InterstitialListener) wrapper);
        IronSourceObject.getInstance().loadInterstitial();
        return wrapper;
    }

    @Test
    public void shownAdReachesConnectorThenAppListener() throws Exception {
        Object wrapper = wrap("app-key");
        IronSourceObject.getInstance().showInterstitial();
        assertEquals(Arrays.asList("onInterstitialAdReady", "onInterstitialAdOpened", "onInterstitialAdShowSucceeded",
                "onInterstitialAdClosed"), calls);
        // One report per app callback, each holding only the wrapper.
        assertEquals(4, reports.size());
        for (List<Object> report : reports) {
            assertEquals(Collections.singletonList(wrapper), report);
        }
        assertSame(app, ((AdEventListener) wrapper).getListener());
    }

    @Test
    public void failedLoadIsReported() throws Exception {
        Object wrapper = wrap("");
        assertEquals(Collections.singletonList("onInterstitialAdLoadFailed"), calls);
        assertEquals(1, reports.size());
        assertSame(wrapper, reports.get(0).get(0));
        // A failed load reports the wrapper first, then the SDK's error.
        assertTrue(reports.get(0).get(1) instanceof IronSourceError);
    }
}
