package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.ads.EventKeys;
import com.dralatec.traceback.ads.TestSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {

    /**
     * Of the five events, only the four with a known ad type reach the backend. The app's listener
     * hears only displayed and closed because it overrides just those two callbacks.
     */
    @Test
    public void manualAdEventsReachTheAppAndTheBackendUnlessTheTypeIsUnknown() throws Exception {
        Backend backend = TestSdk.backend(new JSONObject());
        List<Boolean> results = new ArrayList<>();
        final List<String> heard = new ArrayList<>();
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.setAdListener(new AdListener() {
            @Override public void adDisplayed(String adName, Advertising.AdType adType) { heard.add("displayed " + adName + " " + adType); }
            @Override public void adClosed(String adName, Advertising.AdType adType) { heard.add("closed " + adName + " " + adType); }
        });
        sdk.initialize((Application) RuntimeEnvironment.getApplication(), "app-key", TestSdk.config(results));
        // Events are sent only after initialize has reported its result.
        TestSdk.await(() -> !results.isEmpty());

        JSONObject extra = new JSONObject().put("placement", "menu");
        sdk.onAdDisplayed("house", Advertising.AdType.REWARDED_VIDEO, extra);
        sdk.onAdClicked("house", Advertising.AdType.REWARDED_VIDEO, extra);
        sdk.onVideoCompleted("house", Advertising.AdType.REWARDED_VIDEO, extra);
        sdk.onAdClosed("house", Advertising.AdType.REWARDED_VIDEO, extra);
        sdk.onAdDisplayed("ghost", Advertising.AdType.UNKNOWN, extra);
        // All five events share the placement extra, so this wait ends at four. The ghost event is
        // then checked for by ad name.
        TestSdk.await(() -> TestSdk.eventsWith(backend, "placement", "menu").size() == 4);

        assertEquals(Arrays.asList("displayed house REWARDED_VIDEO", "closed house REWARDED_VIDEO"), heard);
        assertEquals(0, TestSdk.eventsWith(backend, EventKeys.AD_NAME, "ghost").size());
        backend.stop();
    }
}
