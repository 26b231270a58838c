package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.ads.EventKeys;
import com.dralatec.traceback.ads.TestSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppEventsTest {

    @Test
    public void tagsPurchasesAndCrossPromotionsReachTheBackendWithTheirValues() throws Exception {
        Backend backend = TestSdk.backend(new JSONObject());
        List<Boolean> results = new ArrayList<>();
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize((Application) RuntimeEnvironment.getApplication(), "app-key", TestSdk.config(results));
        TestSdk.await(() -> !results.isEmpty());

        // Each tag call is sent with its own list: the add carries both tags and the remove
        // carries only the removed one.
        sdk.addTags(Arrays.asList("vip", "fr"));
        sdk.removeTags(Arrays.asList("fr"));
        sdk.onInAppPurchaseCompleted("gems", 4.99, "EUR");
        // The recorded ad name is the class name of the object passed, and the ad type is sent as
        // its numeric value, as the promotion assertions check.
        sdk.onCrossPromotionAdDisplayed(new StringBuilder(), Advertising.AdType.INTERSTITIAL, "promo-1");
        sdk.onCrossPromotionAdClosed(new StringBuilder(), Advertising.AdType.INTERSTITIAL, "promo-1");
        // This waits until every event checked below has arrived, so the assertions read complete
        // data.
        TestSdk.await(() -> TestSdk.eventsWith(backend, "meta", "promo-1").size() == 2 && TestSdk.events(backend).toString().contains("gems")
                && !TestSdk.eventsWith(backend, "tags", "[\"vip\",\"fr\"]").isEmpty() && !TestSdk.eventsWith(backend, "tags", "[\"fr\"]").isEmpty());

        assertEquals(new JSONArray(Arrays.asList("vip", "fr")).toString(), TestSdk.eventsWith(backend, "tags", "[\"vip\",\"fr\"]").get(0).get("tags").toString());
        assertEquals(1, TestSdk.eventsWith(backend, "tags", "[\"fr\"]").size());
        JSONObject purchase = TestSdk.eventsWith(backend, "product_id", "gems").get(0);
        assertEquals(4.99, purchase.getDouble("amount"), 0);
        assertEquals("EUR", purchase.getString("currency"));
        JSONObject promotion = TestSdk.eventsWith(backend, "meta", "promo-1").get(0);
        assertEquals(StringBuilder.class.getName(), promotion.getString(EventKeys.AD_NAME));
        assertEquals(Advertising.AdType.INTERSTITIAL.getValue(), promotion.getInt(EventKeys.AD_TYPE));
        backend.stop();
    }
}
