package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdColonyAdapterTest {
    private final List<List<Object>> reports = new ArrayList<>();
    private final CallContext context = (selector, args) -> reports.add(args);
    private final List<String> heard = new ArrayList<>();
    private final AdColonyAdapter bridge = new AdColonyAdapter("AdColony", null);
    private final AdColonyInterstitialListener app = new AdColonyInterstitialListener() {
        @Override public void onRequestFilled(AdColonyInterstitial ad) { heard.add("filled"); }
        @Override public void onRequestNotFilled(AdColonyZone zone) { heard.add("notFilled"); }
        @Override public void onOpened(AdColonyInterstitial ad) { heard.add("opened"); }
        @Override public void onClosed(AdColonyInterstitial ad) { heard.add("closed"); }
    };

    /**
     * Registers the handlers, then asks the one under the decoded key to wrap the app's listener.
     * The ad library is given the wrapper.
     */
    private AdColonyInterstitialListener wrapped() throws Exception {
        bridge.registerHandlers();
        String key = TestSdk.decode(AdColonyAdapter.class, "decodeString", 16, 345, '\u6797');
        return (AdColonyInterstitialListener) bridge.dispatch(key, Arrays.asList((Object) app), context, null);
    }

    @Test
    public void shownAdReachesAppAndConnector() throws Exception {
        // Configuring the zone lets the request be filled. The second test uses an unconfigured
        // zone, which is not filled.
        AdColony.configure("zone");
        AdColonyInterstitialListener wrapper = wrapped();
        AdColony.requestInterstitial("zone", wrapper);
        // The filled ad is taken from the first report, so later reports can be matched against
        // it.
        AdColonyInterstitial ad = (AdColonyInterstitial) reports.get(0).get(1);
        ad.show();
        assertEquals(Arrays.asList("filled", "opened", "closed"), heard);
        // Each of the three callbacks gives one report made of the wrapper and the ad, while the
        // app hears every callback too.
        assertEquals(Arrays.asList(Arrays.asList(wrapper, ad), Arrays.asList(wrapper, ad), Arrays.asList(wrapper, ad)),
                reports);
    }

    @Test
    public void unfilledRequestIsReportedAsSuch() throws Exception {
        AdColonyInterstitialListener wrapper = wrapped();
        AdColony.requestInterstitial("unknown zone", wrapper);
        assertEquals(Arrays.asList("notFilled"), heard);
        assertEquals(1, reports.size());
        assertSame(wrapper, reports.get(0).get(0));
        assertTrue(reports.get(0).get(1) instanceof AdColonyZone);
    }
}
