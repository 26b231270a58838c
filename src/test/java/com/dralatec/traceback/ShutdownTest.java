package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.ads.TestSdk;
import com.dralatec.traceback.ads.TracebackImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShutdownTest {

    /**
     * A 403 answer shuts the SDK down. The refused event is not recorded, and nothing later is
     * sent even after the backend answers 200 again.
     */
    @Test
    public void aRefusalFromTheBackendShutsTheSdkDownAndNothingMoreIsSent() throws Exception {
        Backend backend = TestSdk.backend(new JSONObject());
        List<Boolean> results = new ArrayList<>();
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize((Application) RuntimeEnvironment.getApplication(), "app-key", TestSdk.config(results));
        TestSdk.await(() -> !results.isEmpty());
        sdk.onInAppPurchaseCompleted("first", 1, "EUR");
        // Confirms events are sent normally before the refusal.
        TestSdk.await(() -> !TestSdk.eventsWith(backend, "product_id", "first").isEmpty());

        backend.answerEventsWith(403);
        sdk.onInAppPurchaseCompleted("refused", 1, "EUR");
        TestSdk.await(() -> TracebackImpl.getInstance().isShutDown());
        backend.answerEventsWith(200);
        sdk.addTags(Arrays.asList("late"));
        sdk.onInAppPurchaseCompleted("late", 1, "EUR");
        // Gives any late event time to reach the backend before asserting that none arrived.
        Thread.sleep(500);
        TestSdk.await(() -> true);

        assertTrue(TestSdk.eventsWith(backend, "product_id", "late").isEmpty());
        assertEquals(0, TestSdk.eventsWith(backend, "product_id", "refused").size());
        backend.stop();
    }
}
