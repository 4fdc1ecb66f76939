package analytics;

import android.app.job.JobParameters;

/** Told when the work of a job is done. */
public interface JobCallback {
    void onJobFinished(JobParameters params);
}
