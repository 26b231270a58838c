package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.ads.TestSdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserEventsTest {

    @Test
    public void consentUserIdsAndExtraIdsReachTheBackend() throws Exception {
        Backend backend = TestSdk.backend(new JSONObject());
        List<Boolean> results = new ArrayList<>();
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize((Application) RuntimeEnvironment.getApplication(), "app-key", TestSdk.config(results));
        TestSdk.await(() -> !results.isEmpty());

        sdk.setUserConsent(true);
        sdk.overrideCountryCode("FR");
        sdk.changeUserId("user-2");
        // The change event names the earlier id and the new one, along with the consent and
        // country set just before it.
        TestSdk.await(() -> !TestSdk.eventsWith(backend, "previous_user_id", "user-1").isEmpty());
        JSONObject login = TestSdk.eventsWith(backend, "previous_user_id", "user-1").get(0);
        assertEquals("user-2", login.getString("user_id"));
        assertEquals(true, login.getBoolean("consent"));
        assertEquals("FR", login.getString("country"));

        sdk.addExtraUserId("extra-1");
        sdk.addExtraUserId("extra-1");
        TestSdk.await(() -> !TestSdk.eventsWith(backend, "id", "extra-1").isEmpty());
        // The same extra id is added twice but sent once. After the later marker purchase arrives,
        // a second send is expected to have shown up if there was one.
        Thread.sleep(200);
        sdk.onInAppPurchaseCompleted("marker", 1, "EUR");
        TestSdk.await(() -> !TestSdk.eventsWith(backend, "product_id", "marker").isEmpty());
        assertEquals(1, TestSdk.eventsWith(backend, "id", "extra-1").size());
        backend.stop();
    }
}
