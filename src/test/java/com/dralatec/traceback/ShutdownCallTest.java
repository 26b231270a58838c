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
public class ShutdownCallTest {

    /**
     * After shutdown, a later tag call records nothing, and a second initialize reports false
     * instead of starting again.
     */
    @Test
    public void aShutDownSdkRecordsNothingMoreAndDoesNotStartAgain() throws Exception {
        Backend backend = TestSdk.backend(new JSONObject());
        List<Boolean> results = new ArrayList<>();
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        Application app = (Application) RuntimeEnvironment.getApplication();
        sdk.initialize(app, "app-key", TestSdk.config(results));
        TestSdk.await(() -> !results.isEmpty());

        sdk.shutdown();
        assertTrue(TracebackImpl.getInstance().isShutDown());
        sdk.addTags(Arrays.asList("late"));
        sdk.initialize(app, "app-key", TestSdk.config(results));
        // Waits for the second result, then pauses so a late tag event would have had time to
        // reach the backend before the check.
        TestSdk.await(() -> results.size() == 2);
        Thread.sleep(500);
        TestSdk.await(() -> true);

        assertEquals(Arrays.asList(true, false), results);
        assertTrue(TestSdk.eventsWith(backend, "tags", "[\"late\"]").isEmpty());
        backend.stop();
    }
}
