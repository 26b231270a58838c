// Stand-in for the Presage SDK's job service that refreshes its profig (settings): here it does no work.
package io.presage.common.profig.schedule;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class ProfigJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
