package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.backend.Backend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerAttributionTest {

    @Test
    public void conversionDataAfterNoneReachesThePipelineOnceAndTheApp() throws Exception {
        List<Map<String, Object>> heard = new ArrayList<>();
        AppsFlyerLib.getInstance().registerConversionListener(null, new AppsFlyerConversionListener() {
            @Override public void onConversionDataSuccess(Map<String, Object> data) { heard.add(data); }
            @Override public void onConversionDataFail(String error) { }
            @Override public void onAppOpenAttribution(Map<String, String> data) { }
            @Override public void onAttributionFailure(String error) { }
        });
        Backend backend = TestSdk.startWithAttribution();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the stored-data fallback finds none yet
        Map<String, Object> data = Map.of("media_source", "ads", "clicks", 3);
        AppsFlyerLib.getInstance().conversionDataReceived("af-1", data);
        // The same device's data arrives a second time. The app hears it again, but the pipeline
        // must not store a second attribution.
        AppsFlyerLib.getInstance().conversionDataReceived("af-1", data); // the app opened again

        List<JSONObject> found = TestSdk.attributions(backend);
        assertEquals(1, found.size());
        assertEquals("af-1", found.get(0).getString("deviceId"));
        // Values come back as strings, so the number 3 is compared as "3".
        assertEquals(Map.of("clicks", "3", "media_source", "ads"), JsonUtils.jsonToMap(found.get(0).getJSONObject("data")));
        // The app receives both deliveries, unchanged and in order.
        assertEquals(List.of(data, data), heard);
        backend.stop();
    }
}
