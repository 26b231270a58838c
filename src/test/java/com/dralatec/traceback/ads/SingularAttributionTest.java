package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralatec.backend.Backend;

import java.time.Duration;
import java.util.List;

import net.singular.sdk.Singular;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Attribution that turns up only after retries is sent once, with the provider's data as given and
 * no device id.
 */
@RunWith(RobolectricTestRunner.class)
public class SingularAttributionTest {

    @Test
    public void attributionAfterTwoTriesWithoutReachesThePipelineOnce() throws Exception {
        Backend backend = TestSdk.startWithAttribution(); // Singular has none at the first try
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // nor at the first retry
        Singular.attributionReceived(new JSONObject().put("network", "net-2"));
        // Advancing the looper clock lets the next retry run and pick up the attribution.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        List<JSONObject> found = TestSdk.attributions(backend);
        assertEquals(1, found.size());
        assertEquals("{\"network\":\"net-2\"}", found.get(0).getJSONObject("data").toString());
        assertFalse(found.get(0).has("deviceId"));
        backend.stop();
    }
}
