package com.dralatec.traceback.ads;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With the live events log enabled at start, the panel goes into the activity and lists recorded
 * events.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveEventsLogTest {

    /** The live events log's panel in the activity, or null. */
    static View panel(Activity activity) {
        // Searches only under the content view and matches by HistoryPanel.TAG.
        return activity.findViewById(android.R.id.content).findViewWithTag(HistoryPanel.TAG);
    }

    static ListView rows(View panel) {
        // Bound to the panel's layout: the list must be the third child of the panel's first
        // child. Any other layout fails this cast.
        return (ListView) ((ViewGroup) ((ViewGroup) panel).getChildAt(0)).getChildAt(2);
    }

    /**
     * Blocks until the init listener has been called, then returns its first result.
     */
    static boolean started(Activity activity, boolean liveEventsLog) throws Exception {
        List<Boolean> results = new ArrayList<>();
        DralatecTraceback.getInstance().initialize(activity, "app-key", new DralatecConfig.Builder().setUserId("user-1")
                .setInitListener(results::add).setLiveEventsLogEnabled(liveEventsLog).build());
        TestSdk.await(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void thePanelShowsInTheActivityAndListsARecordedEvent() throws Exception {
        Backend backend = TestSdk.backend(new JSONObject());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        started(activity, true);
        // The panel is added after the start returns, so the test waits for it.
        TestSdk.await(() -> panel(activity) != null);
        assertSame(activity.findViewById(android.R.id.content), panel(activity).getParent());

        ListView rows = rows(panel(activity));
        TracebackImpl.getInstance().getEventManager().sendEvent("live-event", new JSONObject().put("marker", "m-1"));
        // Checks only the last row, because rows for other events may come before it.
        TestSdk.await(() -> rows.getCount() > 0
                && ((HistoryEntry) rows.getItemAtPosition(rows.getCount() - 1)).message.contains("\"marker\":\"m-1\""));
        backend.stop();
    }
}
