package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Posted after the tasks of every ad source: the runnable then runs on the connector thread, after what the sources
 * posted to the main thread.
 */
final class AdSourcesReadyTask extends SafeRunnable {
    final AdsManager manager;
    final Runnable runnable;

    AdSourcesReadyTask(AdsManager manager, Runnable runnable) {
        this.manager = manager;
        this.runnable = runnable;
    }

    @Override
    public void safeRun() {
        Dispatcher.postOnUi(new ConnectorPostTask(new ConnectorRunnable(this)));
    }
}
