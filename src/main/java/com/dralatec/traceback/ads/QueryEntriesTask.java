package com.dralatec.traceback.ads;

/**
 * Queries a store on its worker thread and hands the entries found to the callback.
 */
final class QueryEntriesTask implements Runnable {
    private final AsyncKeevaStore store;
    private final String pattern;
    private final AsyncKeevaStore.MapCallback callback;

    QueryEntriesTask(AsyncKeevaStore store, String pattern, AsyncKeevaStore.MapCallback callback) {
        this.store = store;
        this.pattern = pattern;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback runs on the store's worker thread, not the caller's.
        callback.onResult(store.queryEntries(pattern));
    }
}
