package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MoPub bridge, its handler keys taken from its own decoder. */
@RunWith(RobolectricTestRunner.class)
public class MoPubTrackerTest {
    private final List<List<Object>> reports = new ArrayList<>();
    private final List<String> seen = new ArrayList<>();
    private final CallContext context = (selector, args) -> reports.add(args);
    private final MoPubTracker bridge = new MoPubTracker("MoPub", null);

    /**
     * Decodes the handler key with MoPubTracker's decoder and dispatches the arguments. Callers
     * register handlers first.
     */
    private Object call(int length, int offset, char mask, Object... args) throws Exception {
        return bridge.dispatch(TestSdk.decode(MoPubTracker.class, "decode", length, offset, mask), Arrays.asList(args), context, null);
    }

    private Object track(MoPubInterstitial ad) throws Exception {
        bridge.registerHandlers();
        Object app = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MoPubInterstitial.InterstitialAdListener.class}, (proxy, method, args) -> seen.add(method.getName()));
        // Wraps the app's listener. The tracker returned is what the next call attaches to the ad.
        Object tracker = call(30, 1875, '\0', app);
        // Runs before load() in both tests, so the load callbacks already pass through the
        // tracker.
        call(25, 1905, '\0', ad, tracker);
        return tracker;
    }

    @Test
    public void interstitialShownReachesTheAppListenerAndTheConnector() throws Exception {
        MoPubInterstitial ad = new MoPubInterstitial("unit-1");
        Object tracker = track(ad);
        ad.load();
        ad.show();
        assertEquals(Arrays.asList("onInterstitialLoaded", "onInterstitialShown", "onInterstitialClicked", "onInterstitialDismissed"), seen);
        // Each of the four callbacks reports the same pair: tracker, then ad.
        assertEquals(Arrays.asList(Arrays.asList(tracker, ad), Arrays.asList(tracker, ad), Arrays.asList(tracker, ad),
                Arrays.asList(tracker, ad)), reports);
    }

    @Test
    public void failedLoadIsReportedAsSuch() throws Exception {
        // A null ad unit id makes load fail with MISSING_AD_UNIT_ID. The report is tracker, ad,
        // then the error code.
        MoPubInterstitial ad = new MoPubInterstitial(null);
        Object tracker = track(ad);
        ad.load();
        assertEquals(Arrays.asList("onInterstitialFailed"), seen);
        assertEquals(Arrays.asList(Arrays.asList(tracker, ad, MoPubErrorCode.MISSING_AD_UNIT_ID)), reports);
    }

    @Test
    public void viewMapReportsOnlyViewsTrackedAfterItIsInstalled() throws Exception {
        bridge.registerHandlers();
        View tracked = new View(RuntimeEnvironment.getApplication());
        View added = new View(RuntimeEnvironment.getApplication());
        WeakHashMap<View, Object> views = new WeakHashMap<>();
        views.put(tracked, "old");
        @SuppressWarnings("unchecked")
        Map<Object, Object> map = (Map<Object, Object>) call(27, 2034, '\u431a', views);
        map.put(added, "new");
        assertEquals(2, map.size());
        assertEquals(Arrays.asList(Arrays.asList(map, added, "new")), reports);
    }
}
