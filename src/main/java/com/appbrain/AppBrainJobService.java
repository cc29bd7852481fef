package com.appbrain;

import android.app.job.JobParameters;
import android.app.job.JobService;

import ads.SdkInitializer;
import app.core.BackgroundTask;
import app.tasks.FlushScheduler;

/** The ad SDK's job: starts the SDK if needed and sends its pending event batches, then finishes. */
public class AppBrainJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters params) {
        SdkInitializer.init(this);
        BackgroundTask.runOnPool(new Runnable() {
            @Override
            public void run() {
                // A delay of 0 sends the pending batches now.
                FlushScheduler.schedule(0L);
                // false: the job is not rescheduled after this run.
                jobFinished(params, false);
            }
        });
        // true: the work continues on the pool, and jobFinished ends the job.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // true: a job the system stops is rescheduled.
        return true;
    }
}
