package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AsyncKeevaStoreTest {

    @Test
    public void valuesArePutReadQueriedCountedAndRemovedSyncAndAsync() throws Exception {
        AsyncKeevaStore store = new AsyncKeevaStore(RuntimeEnvironment.getApplication(), "store", "key");
        // This store uses the same file name with a different key. Entries put through one store
        // must not show up in the other.
        AsyncKeevaStore other = new AsyncKeevaStore(RuntimeEnvironment.getApplication(), "store", "other");
        store.putValue("ad:1", "one");
        store.putValue("ad:2", "two");
        // A NUL and an unpaired surrogate must round-trip unchanged.
        store.putValue("user", "\0\ud800 odd");
        other.putValue("ad:3", "elsewhere");
        store.putValueAsync("ad:4", "four");
        BlockingQueue<Object> answers = new ArrayBlockingQueue<>(4);
        // The async read must already see the async put. The poll caps the wait at five seconds.
        store.getValueAsync("ad:4", answers::add);
        assertEquals("four", answers.poll(5, TimeUnit.SECONDS));

        Map<String, String> ads = new HashMap<>();
        ads.put("ad:1", "one");
        ads.put("ad:2", "two");
        ads.put("ad:4", "four");
        // The pattern matches only the three ad: keys of this store. It leaves out "user" and the
        // other store's "ad:3".
        assertEquals(ads, store.queryEntries("ad:*"));
        assertEquals(3, store.countEntries("ad:*"));
        assertEquals("\0\ud800 odd", store.getValue("user"));

        store.removeValue("ad:1");
        store.removeValueAsync("ad:2");
        // The query is issued after both removals, so its answer must lack both entries.
        store.queryEntriesAsync("ad:*", answers::add);
        ads.remove("ad:1");
        ads.remove("ad:2");
        assertEquals(ads, answers.poll(5, TimeUnit.SECONDS));
        assertNull(store.getValue("ad:1"));
        assertEquals("elsewhere", other.getValue("ad:3"));
    }
}
