package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches texts (trace configs, scripts) from the backend. Each is kept: the copy at hand is returned at once and a
 * copy older than the cache time is fetched again in the background, the callback told of the new one.
 */
public final class CachedFetcher implements Action {
    private final AsyncKeevaStore store;
    private final long maxAge;
    private final Map<String, Long> fetched = new HashMap<>();

    public CachedFetcher(Context context, String appKey, long maxAge) {
        this.store = new AsyncKeevaStore(context, appKey, "cache");
        this.maxAge = maxAge;
    }

    /** The copy at hand of the text at the backend's path, or null; the callback gets a new one when it comes. */
    public String fetch(final String path, final AdCallback callback) {
        // Read outside the lock, before the freshness check.
        final String cached = store.getValue(path);
        synchronized (this) {
            Long time = fetched.get(path);
            // Fresh only if this process fetched it within maxAge. A copy stored by an earlier run
            // is always fetched again.
            if (cached != null && time != null && System.currentTimeMillis() - time < maxAge) {
                return cached;
            }
        }
        // Stale or missing: the copy at hand, possibly null, is returned now while the fetch runs.
        Dispatcher.postBackground(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                String backend = AppConfig.getBackend();
                // With no backend nothing is fetched and the callback never runs.
                if (backend == null) {
                    return;
                }
                HttpResponse response = HttpClient.get(backend + path);
                // Another status keeps the old copy and skips the callback; the next call tries
                // again.
                if (response.getStatusCode() == 200) {
                    store.putValue(path, response.getBody());
                    synchronized (CachedFetcher.this) {
                        fetched.put(path, System.currentTimeMillis());
                    }
                    // Called on the background thread.
                    callback.onResult(response.getBody());
                }
            }
        });
        return cached;
    }

    /** New settings: the copies at hand are fetched again when next asked for. */
    @Override
    public synchronized void onRefresh() {
        // Clearing the times makes every copy stale without dropping it.
        fetched.clear();
    }
}
