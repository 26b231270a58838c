package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.backend.Backend;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdjustAttributionTest {

    @Test
    public void attributionAfterNoneReachesThePipelineOnce() throws Exception {
        Backend backend = TestSdk.startWithAttribution(); // the first poll finds none yet
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "net-1";
        attribution.campaign = "camp-1";
        Adjust.getDefaultInstance().attributionReceived("adid-1", attribution);
        // Idles the main looper for 15 seconds so the delayed work posted there runs before the
        // backend is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        // Exactly one attribution is sent, with the ad id as deviceId and only network and
        // campaign in its data.
        List<JSONObject> found = TestSdk.attributions(backend);
        assertEquals(1, found.size());
        assertEquals("adid-1", found.get(0).getString("deviceId"));
        assertEquals(Map.of("campaign", "camp-1", "network", "net-1"), JsonUtils.jsonToMap(found.get(0).getJSONObject("data")));
        backend.stop();
    }
}
