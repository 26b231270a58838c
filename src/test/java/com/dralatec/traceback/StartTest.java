package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.ads.DeviceIds;
import com.dralatec.traceback.ads.TestSdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * An empty app key makes initialize report false. A later start from an activity without
     * config sends events under the session id, and getGAIDWithFallbackAsync yields that same id.
     */
    @Test
    public void emptyKeyIsRefusedAndAnActivityStartsWithoutConfigUnderTheFallbackId() throws Exception {
        Backend backend = TestSdk.backend(new JSONObject());
        List<Boolean> results = new ArrayList<>();
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize((Application) RuntimeEnvironment.getApplication(), "", TestSdk.config(results));
        TestSdk.await(() -> results.size() == 1);
        assertEquals(false, results.get(0));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.initialize(activity, "app-key");
        String fallbackId = DeviceIds.getSessionId(activity);
        TestSdk.await(() -> !TestSdk.eventsWith(backend, "user_id", fallbackId).isEmpty());

        List<String> ids = new ArrayList<>();
        sdk.getGAIDWithFallbackAsync(activity, ids::add);
        TestSdk.await(() -> !ids.isEmpty());
        assertEquals(fallbackId, ids.get(0));
        backend.stop();
    }
}
