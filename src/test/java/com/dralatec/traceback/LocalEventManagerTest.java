package com.dralatec.traceback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dralatec.traceback.ads.BroadcastHub;

import java.lang.ref.WeakReference;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalEventManagerTest {

    /**
     * Records the receiver's name, the params' "ad" value and the extra arguments of each call, so
     * tests can check both order and content.
     */
    private static LocalEvent recorder(final String name, final BlockingQueue<Object[]> calls) {
        return new LocalEvent() {
            @Override
            public void onEvent(JSONObject params, Object... args) {
                calls.add(new Object[]{name, params.optString("ad"), args});
            }
        };
    }

    /**
     * Receivers get an event in registration order, each with the same params and extra arguments.
     * After an unregister, only the remaining receiver gets later events.
     */
    @Test
    public void eventReachesEachRegisteredReceiverUntilUnregistered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The hub is started before registering, as in every test here.
        BroadcastHub.getInstance(context).start();
        BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        LocalEvent first = recorder("first", calls);
        LocalEvent second = recorder("second", calls);
        LocalEventManager.register(context, "ad_shown", first);
        LocalEventManager.register(context, "ad_shown", second);
        Object view = new Object();

        LocalEventManager.sendEvent(context, "ad_shown", new JSONObject().put("ad", "banner-1"), view, 7);

        Object[] a = calls.poll(5, TimeUnit.SECONDS);
        Object[] b = calls.poll(5, TimeUnit.SECONDS);
        assertEquals("first", a[0]);
        assertEquals("second", b[0]);
        for (Object[] call : new Object[][]{a, b}) {
            assertEquals("banner-1", call[1]);
            assertArrayEquals(new Object[]{view, 7}, (Object[]) call[2]);
        }

        LocalEventManager.unregister(context, first);
        LocalEventManager.sendEvent(context, "ad_shown", new JSONObject().put("ad", "banner-2"));
        Object[] c = calls.poll(5, TimeUnit.SECONDS);
        assertEquals("second", c[0]);
        assertEquals("banner-2", c[1]);
        // A short poll that returns nothing shows the unregistered receiver got no call.
        assertTrue(calls.poll(200, TimeUnit.MILLISECONDS) == null);
    }

    /** Whether the object the reference points at is collected, given some garbage collections. */
    private static boolean collected(WeakReference<Object> ref) throws Exception {
        for (int i = 0; i < 50 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        return ref.get() == null;
    }

    /**
     * Extra arguments must not be held after delivery, even when an unregister changed the
     * receiver list before the send.
     */
    @Test
    public void argumentsAreReleasedOnceTheReceiversLeftAfterAnUnregisterHaveSeenThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BroadcastHub.getInstance(context).start();
        BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        LocalEvent first = recorder("first", calls);
        LocalEventManager.register(context, "ad_closed", first);
        LocalEventManager.register(context, "ad_closed", recorder("second", calls));
        LocalEventManager.unregister(context, first);
        Object view = new Object();
        WeakReference<Object> ref = new WeakReference<>(view);

        LocalEventManager.sendEvent(context, "ad_closed", new JSONObject(), view);
        assertEquals("second", calls.poll(5, TimeUnit.SECONDS)[0]);
        // Drops the test's own reference, so only the event path could keep the view reachable.
        view = null;

        assertTrue(collected(ref));
    }

    /**
     * An event name with no registered receiver must not retain the arguments passed with it.
     */
    @Test
    public void argumentsOfAnEventNoOneReceivesAreNotKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BroadcastHub.getInstance(context).start();
        Object view = new Object();
        WeakReference<Object> ref = new WeakReference<>(view);

        LocalEventManager.sendEvent(context, "ad_clicked", new JSONObject(), view);
        view = null;

        assertTrue(collected(ref));
    }
}
