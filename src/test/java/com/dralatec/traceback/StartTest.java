package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralatec.backend.Backend;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsFromAnApplicationAndSendsItsEvents() throws Exception {
        Backend backend = Backend.start();
        System.setProperty("dralatec.backend.url", backend.url());
        backend.setSettings("app-key", new JSONObject().put("batchSize", 1));
        final List<Boolean> results = new ArrayList<>();
        DralatecConfig config = new DralatecConfig.Builder().setUserId("user-1")
                .setInitListener(results::add).build();

        DralatecTraceback.getInstance().initialize((Application) RuntimeEnvironment.getApplication(), "app-key", config);
        Sdk.await(() -> !results.isEmpty());
        assertEquals(true, results.get(0));

        DralatecTraceback.getInstance().onInAppPurchaseCompleted("gems", 4.99, "EUR");
        Sdk.await(() -> backend.batches().size() > 0);
        System.out.println(backend.batches());
        backend.stop();
    }
}
