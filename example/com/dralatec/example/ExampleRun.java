package com.dralatec.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralatec.backend.Backend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the example app under Robolectric, against the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        Backend backend = Backend.start();
        System.setProperty("dralatec.backend.url", backend.url());
        backend.setSettings("example-key", new JSONObject().put("batchSize", 1));
        Robolectric.buildActivity(ExampleActivity.class).setup();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && !backend.batches().toString().contains("coins")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        for (JSONObject batch : backend.batches()) {
            ExampleActivity.print("backend received: " + batch.getJSONArray("events"));
        }
        backend.stop();
    }
}
