/*
 * Schedules and cancels a single deferred run of ProfigJobService through the Android
 * JobScheduler, which requires API 21.
 */
package io.presage

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context

import io.presage.common.profig.schedule.ProfigJobService

@TargetApi(21)

class ProfigJobScheduler(private val context: Context) : Scheduler {
    private var scheduler: JobScheduler =
        context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    override fun scheduleJob(delay: Long) {
        JobInfo.Builder(JOB_ID, ComponentName(context, ProfigJobService::class.java)).let { jobInfoBuilder ->
            jobInfoBuilder.setMinimumLatency(delay)
            // The deadline is 1.2 times the delay, so a 10000 ms delay gives a 12000 ms deadline,
            // after which the job runs even if its network requirement is unmet.
            jobInfoBuilder.setOverrideDeadline((delay.toDouble() * 1.2).toLong())
            jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            jobInfoBuilder.setRequiresCharging(false)
            jobInfoBuilder.setRequiresDeviceIdle(false)
            scheduler.schedule(jobInfoBuilder.build())
        }
    }

    override fun cancelJob() {
        scheduler.cancel(JOB_ID)
    }

    companion object {
        /**
         * Because the ID is fixed, scheduling again replaces any pending job, and cancelJob
         * removes it.
         */
        private const val JOB_ID = 475439765
    }
}
