package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's banner listener wrapped and installed through the bridge's handlers, keys from its own decoder. */
@RunWith(RobolectricTestRunner.class)
public class FacebookAdHandlerTest {
    private final List<Object> events = new ArrayList<>();
    private final FacebookAdHandler bridge = new FacebookAdHandler("Facebook", null);
    private Object wrapper;

    private Object call(int length, int offset, char key, Object... args) throws Exception {
        // Interning makes the selector the same String instance as any equal constant.
        String selector = TestSdk.decode(FacebookAdHandler.class, "decodeString", length, offset, key).intern();
        return bridge.dispatch(selector, Arrays.asList(args), (name, list) -> events.add(list), null);
    }

    private AdView load(String placementId) throws Exception {
        bridge.registerHandlers();
        Object app = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AdListener.class},
                (proxy, method, args) -> {
                    events.add(method.getName());
                    return null;
                });
        // The first call wraps the app listener. The second installs the wrapper on the view as
        // (view, wrapper).
        wrapper = call(18, 495, '\u59b4', app);
        AdView view = new AdView(placementId);
        call(13, 513, '\ubc62', view, wrapper);
        view.loadAd();
        return view;
    }

    @Test
    public void loadedAndShownAdIsReportedThenPassedOn() throws Exception {
        AdView view = load("placement");
        List<Object> report = Arrays.asList(wrapper, view);
        // A loaded banner reports its load and then its impression, with each connector report
        // coming before the app's callback.
        assertEquals(Arrays.asList(report, "onAdLoaded", report, "onLoggingImpression"), events);
    }

    @Test
    public void failedLoadIsReportedAsError() throws Exception {
        // An empty placement id makes the load fail.
        AdView view = load("");
        List<?> report = (List<?>) events.get(0);
        assertEquals(Arrays.asList(wrapper, view), report.subList(0, 2));
        // The error report carries the wrapper, then the view, then the AdError third. The app
        // hears only onError.
        assertTrue(report.get(2) instanceof AdError);
        assertEquals(Arrays.asList(report, "onError"), events);
    }
}
