package com.dralatec.traceback.ads;

/**
 * Reads a value from a store on its worker thread and hands it to the callback.
 */
final class GetValueTask implements Runnable {
    private final AsyncKeevaStore store;
    private final String key;
    private final AsyncKeevaStore.StringCallback callback;

    GetValueTask(AsyncKeevaStore store, String key, AsyncKeevaStore.StringCallback callback) {
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(store.getValue(key));
    }
}
