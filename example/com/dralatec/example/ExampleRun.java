package com.dralatec.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.ads.HistoryPanel;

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
        // The settings are stored under the same app key that ExampleActivity passes to
        // initialize, before the activity is built.
        backend.setSettings("example-key", new JSONObject().put("batchSize", 1));
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // Polls for up to 15 s until a received batch mentions the purchase's "coins". Each round
        // idles the main looper so that posted work runs under Robolectric.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && !backend.batches().toString().contains("coins")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // After the purchase arrives, one more second and one more idle let later events and the
        // panel catch up.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        View panel = find(activity.findViewById(android.R.id.content), HistoryPanel.class);
        ExampleActivity.print("live events log: " + (panel != null ? rows(panel) + " rows in the panel over the activity" : "no panel"));
        for (JSONObject batch : backend.batches()) {
            ExampleActivity.print("backend received: " + batch.getJSONArray("events"));
        }
        backend.stop();
    }

    private static int rows(View panel) {
        ListView rows = (ListView) find(panel, ListView.class);
        return rows != null ? rows.getCount() : 0;
    }

    /**
     * Depth-first search that checks the view itself, then its children in order. Returns the
     * first match, or null when there is none or the view is null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
