package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.DralatecTraceback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectorStatusTest {

    @Test
    public void sourcesStartAsTheBackendsSettingsAndVersionsSay() throws Exception {
        // A source switched off in the backend's settings reports DISABLED.
        Backend backend = TestSdk.backend(new JSONObject().put("sources",
                new JSONObject().put("aerserv", new JSONObject().put("enabled", false))));
        backend.setTraceConfig("adcolony", TestSdk.traceConfig("adcolony", new JSONObject(), new JSONObject()));
        // This version cap forces a mismatch, so amazon stops at REGISTERING with
        // VERSION_MISMATCH.
        backend.setTraceConfig("amazon", TestSdk.traceConfig("amazon", new JSONObject().put("maxVersion", "0.0.1"), new JSONObject()));
        final List<String> statuses = Collections.synchronizedList(new ArrayList<String>());
        List<Boolean> results = new ArrayList<>();
        DralatecTraceback.getInstance().setConnectorStatusListener((id, state, failure) -> statuses.add(id + " " + state + " " + failure));

        DralatecTraceback.getInstance().initialize((Application) RuntimeEnvironment.getApplication(), "app-key", TestSdk.config(results));

        // Statuses arrive from another thread. The list is synchronized and copied before
        // iterating.
        TestSdk.await(() -> statuses.contains("adcolony STARTED STANDARD") && statuses.contains("amazon REGISTERING VERSION_MISMATCH")
                && statuses.contains("aerserv DISABLED STANDARD"));
        List<String> adcolony = new ArrayList<>();
        for (String status : new ArrayList<>(statuses)) {
            if (status.startsWith("adcolony")) {
                adcolony.add(status);
            }
        }
        // adcolony must pass through each of these states exactly once, in this order.
        assertEquals(List.of("adcolony REQUESTED STANDARD", "adcolony LOADED STANDARD", "adcolony REGISTERING STANDARD",
                "adcolony STARTED STANDARD"), adcolony);
        backend.stop();
    }
}
