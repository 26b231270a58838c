package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * The connector thread's turn of a {@link ConnectorPostTask}.
 */
final class ConnectorRunnableTask extends SafeRunnable {
    private final ConnectorPostTask task;

    ConnectorRunnableTask(ConnectorPostTask task) {
        this.task = task;
    }

    @Override
    public void safeRun() {
        // The parent is read from the task when this runs, not when made.
        task.parent.run();
    }
}
