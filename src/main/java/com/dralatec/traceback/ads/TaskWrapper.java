package com.dralatec.traceback.ads;

/**
 * Runs a task on an executor's thread, reporting what it throws instead of ending the thread.
 */
final class TaskWrapper implements Runnable {
    private final Runnable task;

    TaskWrapper(Runnable task) {
        this.task = task;
    }

    /**
     * Catching Throwable, Errors included, keeps the executor thread alive. The failure is
     * reported and never rethrown, so the task's caller never sees it.
     */
    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            ErrorReporter.report(TaskWrapper.class.getSimpleName(), String.valueOf(t), t);
        }
    }
}
