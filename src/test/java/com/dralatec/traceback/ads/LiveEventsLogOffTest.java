package com.dralatec.traceback.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dralatec.backend.Backend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With the live events log off, a started SDK keeps no log and adds no panel.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveEventsLogOffTest {

    @Test
    public void withTheLogOffNoPanelShows() throws Exception {
        Backend backend = TestSdk.backend(new JSONObject());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(LiveEventsLogTest.started(activity, false));
        // Runs posted main-looper work so that any panel added later would already be there.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TracebackImpl.getInstance().liveEventsLog);
        assertNull(LiveEventsLogTest.panel(activity));
        backend.stop();
    }
}
