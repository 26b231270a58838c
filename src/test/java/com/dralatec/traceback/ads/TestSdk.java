package com.dralatec.traceback.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: the backend stand-in the SDK is pointed at, waiting on the main looper, and hidden names read
 * through the code's own decoders.
 */
public final class TestSdk {

    /** A backend stand-in serving the settings to the app key "app-key"; the SDK is pointed at it. */
    public static Backend backend(JSONObject settings) throws Exception {
        Backend backend = Backend.start();
        // Set before any start, so the SDK's config reads this backend's url.
        System.setProperty(AppConfig.BACKEND_PROPERTY, backend.url());
        // Puts batchSize 1 into whatever settings are passed in, overwriting any batchSize given,
        // before serving them to "app-key".
        backend.setSettings("app-key", settings.put("batchSize", 1));
        return backend;
    }

    /** A config with the user id and the listener that gets the start's result. */
    public static DralatecConfig config(List<Boolean> results) {
        return new DralatecConfig.Builder().setUserId("user-1").setInitListener(results::add).build();
    }

    /** Runs the main looper until the condition holds, for at most 30 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Uses wall-clock time, not looper time, because the condition may wait on other threads.
        // Each round runs the main looper, then sleeps 10 ms.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            // The condition is checked before the deadline, so it is always called at least once.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Every event received by the backend, in order. */
    public static List<JSONObject> events(Backend backend) {
        List<JSONObject> events = new ArrayList<>();
        for (JSONObject batch : backend.batches()) {
            JSONArray array = batch.optJSONArray("events");
            // A batch with no events array adds nothing.
            for (int i = 0; array != null && i < array.length(); i++) {
                events.add(array.optJSONObject(i));
            }
        }
        return events;
    }

    /** The events received whose fields include those given. */
    public static List<JSONObject> eventsWith(Backend backend, String key, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject event : events(backend)) {
            // Compares string forms, so 1 and "1" match. A missing field matches only a value
            // whose string form is "null", including null itself.
            if (String.valueOf(value).equals(String.valueOf(event.opt(key)))) {
                found.add(event);
            }
        }
        return found;
    }

    /** A string of a class's decoder taking (length, offset, key). */
    public static String decode(Class<?> owner, String method, int length, int offset, char key) throws Exception {
        Method decode = owner.getDeclaredMethod(method, int.class, int.class, char.class);
        decode.setAccessible(true);
        // The decoder must be static, since it is invoked with a null target.
        return (String) decode.invoke(null, length, offset, key);
    }

    /** A trace config of the given name, settings and listener sections, under TraceConfig's own keys. */
    public static JSONObject traceConfig(String name, JSONObject settings, JSONObject sections) throws Exception {
        // All three keys come from TraceConfig's decoder, so they follow it if it changes.
        return new JSONObject().put(decode(TraceConfig.class, "decodeChars", 4, 0, (char) 62996), name)
                .put(decode(TraceConfig.class, "decodeChars", 9, 78, (char) 0), settings)
                .put(decode(TraceConfig.class, "decodeChars", 9, 87, (char) 16212), sections);
    }

    /** Starts the SDK with install attribution on, against a new backend stand-in, and waits for the start. */
    public static Backend startWithAttribution() throws Exception {
        Backend backend = backend(new JSONObject());
        List<Boolean> results = new ArrayList<>();
        DralatecTraceback.getInstance().initialize((Application) RuntimeEnvironment.getApplication(), "app-key",
                new DralatecConfig.Builder().setUserId("user-1").setInitListener(results::add).setSendAttributionData(true).build());
        // Waits for a true result. A false result alone keeps waiting until the 30 s timeout.
        await(() -> results.contains(true));
        return backend;
    }

    /** The attribution events received, once the first has come and the SDK had half a second for more. */
    public static List<JSONObject> attributions(Backend backend) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        long[] first = {0};
        await(() -> {
            found.clear();
            for (JSONObject event : events(backend)) {
                if (event.has("provider")) {
                    found.add(event);
                }
            }
            // The list is rebuilt every round. This keeps the time the first attribution event was
            // seen and is set only once.
            first[0] = found.isEmpty() || first[0] > 0 ? first[0] : System.currentTimeMillis();
            // Returns 500 ms after the first event, so a duplicate sent within that time shows up
            // in the count.
            return first[0] > 0 && System.currentTimeMillis() - first[0] > 500;
        });
        return found;
    }

    /** An app's listener of the given interface that notes the name of each call. */
    public static <T> T recorder(Class<T> type, List<String> calls) {
        // The handler returns null for every method, so calling a method with a primitive return
        // type through this proxy throws a NullPointerException.
        return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
    }
}
