package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's FiveAd listener wrapped and installed through the bridge's handlers, keys from its own decoder. */
@RunWith(RobolectricTestRunner.class)
public class FiveAdAdapterTest {
    private final List<Object> events = new ArrayList<>();
    private final FiveAdAdapter bridge = new FiveAdAdapter("FiveAd", null);
    private Object wrapper;

    private Object call(int length, int offset, char key, Object... args) throws Exception {
        String selector = TestSdk.decode(FiveAdAdapter.class, "decodeString", length, offset, key).intern();
        return bridge.dispatch(selector, Arrays.asList(args), (name, list) -> events.add(list), null);
    }

    private FiveAdCustomLayout load(String slotId) throws Exception {
        bridge.registerHandlers();
        Object app = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {FiveAdListener.class},
                (proxy, method, args) -> {
                    events.add(method.getName());
                    return null;
                });
        // The first call wraps the app listener. The second installs the wrapper on the ad as (ad,
        // wrapper).
        wrapper = call(22, 405, '\uc6d2', app);
        FiveAdCustomLayout ad = new FiveAdCustomLayout(slotId);
        call(26, 361, '\uf029', ad, wrapper);
        ad.loadAdAsync();
        return ad;
    }

    @Test
    public void loadedAndShownAdIsReportedThenPassedOn() throws Exception {
        FiveAdCustomLayout ad = load("slot");
        ad.show();
        List<Object> report = Arrays.asList(wrapper, ad);
        // A full show runs load, start, view-through and close. Each step is reported to the
        // connector before the app hears it.
        assertEquals(Arrays.asList(report, "onFiveAdLoad", report, "onFiveAdStart", report, "onFiveAdViewThrough",
                report, "onFiveAdClose"), events);
    }

    @Test
    public void failedLoadIsReportedAsError() throws Exception {
        FiveAdCustomLayout ad = load("");
        // An empty slot id fails with BAD_SLOT_ID as the third report item, and nothing else
        // follows.
        assertEquals(Arrays.asList(Arrays.asList(wrapper, ad, FiveAdListener.ErrorCode.BAD_SLOT_ID), "onFiveAdError"),
                events);
    }
}
