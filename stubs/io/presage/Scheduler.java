// Stand-in for the Presage SDK's scheduler of its profig (settings) refresh job.
package io.presage;

public interface Scheduler {
    void scheduleJob(long delay);

    void cancelJob();
}
