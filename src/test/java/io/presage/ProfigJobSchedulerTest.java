package io.presage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import io.presage.common.profig.schedule.ProfigJobService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profig job as Android's JobScheduler (Robolectric's shadow) holds it. */
@RunWith(RobolectricTestRunner.class)
public class ProfigJobSchedulerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final JobScheduler jobs = context.getSystemService(JobScheduler.class);
    private final ProfigJobScheduler scheduler = new ProfigJobScheduler(context);

    @Test
    public void secondScheduleReplacesFirstWithItsLatencyAndDeadline() {
        scheduler.scheduleJob(10000L);
        // The second call replaces the first job instead of adding one, so only its values remain.
        scheduler.scheduleJob(20000L);
        List<JobInfo> pending = jobs.getAllPendingJobs();
        assertEquals(1, pending.size());
        assertEquals(20000L, pending.get(0).getMinLatencyMillis());
        // The deadline falls 4000 ms after the 20000 ms latency.
        assertEquals(24000L, pending.get(0).getMaxExecutionDelayMillis());
        assertEquals(ProfigJobService.class.getName(), pending.get(0).getService().getClassName());
    }

    @Test
    public void cancelRemovesTheJob() {
        scheduler.scheduleJob(5000L);
        scheduler.cancelJob();
        assertTrue(jobs.getAllPendingJobs().isEmpty());
    }
}
