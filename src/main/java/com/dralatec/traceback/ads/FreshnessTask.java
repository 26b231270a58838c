package com.dralatec.traceback.ads;

/**
 * Checks a stored value's age on the store's worker thread and hands the answer to the callback.
 */
final class FreshnessTask implements Runnable {
    private final AsyncKeevaStore store;
    private final String key;
    private final long maxAge;
    private final AsyncKeevaStore.BooleanCallback callback;

    FreshnessTask(AsyncKeevaStore store, String key, long maxAge, AsyncKeevaStore.BooleanCallback callback) {
        this.store = store;
        this.key = key;
        this.maxAge = maxAge;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(store.isStale(key, maxAge));
    }
}
