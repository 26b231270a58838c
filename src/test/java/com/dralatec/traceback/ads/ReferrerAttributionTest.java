package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dralatec.backend.Backend;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the hidden separators every pair of a referrer is malformed: it goes on raw, without pairs. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerAttributionTest {

    @Test
    public void storedReferrerWhosePairsDontParseReachesThePipelineRawOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The decoder is a private static method, so it is invoked with a null target.
        Method decode = ReferrerHandler.class.getDeclaredMethod("decode", String.class, int.class, int[].class, String.class);
        decode.setAccessible(true);
        String name = (String) decode.invoke(null, null, 127, null, ""); // the extra's and the preference's
        // The referrer arrives before the SDK starts, so it must be stored and picked up at start.
        new ActionReceiver().onReceive(app, new Intent().putExtra(name, "utm_source=web&broken")); // a run before

        Backend backend = TestSdk.startWithAttribution();
        List<JSONObject> found = TestSdk.attributions(backend);
        assertEquals(1, found.size());
        JSONObject data = found.get(0).getJSONObject("data");
        // Only one field, the raw referrer, because none of its pairs parsed.
        assertEquals(1, data.length());
        assertEquals("utm_source=web&broken", data.getString(data.keys().next()));
        // Once sent, the stored referrer is removed, so it goes out only once.
        assertNull(ClassNameUtils.getPrefs(app).getString(name, null));

        // This decoder takes an int, a char and an int, in that order, unlike TestSdk.decode.
        Method action = TracebackImpl.class.getDeclaredMethod("decodeString", int.class, char.class, int.class);
        action.setAccessible(true);
        app.sendBroadcast(new Intent((String) action.invoke(null, 37, '\u9081', 1251)).putExtra(name, "next"));
        shadowOf(Looper.getMainLooper()).idle();
        // A referrer received after the start is stored again under the same name.
        assertEquals("next", ClassNameUtils.getPrefs(app).getString(name, null));
        backend.stop();
    }
}
