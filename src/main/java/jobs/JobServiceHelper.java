package jobs;

import analytics.JobCallback;

/** Does the work of the measurement job service and tells its callback when a job is done. */
public final class JobServiceHelper {
    public final JobCallback callback;

    public JobServiceHelper(JobCallback callback) {
        this.callback = callback;
    }
}
