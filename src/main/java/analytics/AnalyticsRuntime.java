package analytics;

/** The analytics components the jobs reach: the worker thread and the logger. */
public final class AnalyticsRuntime {
    public final WorkerScheduler scheduler;
    public final AnalyticsLogger logger;

    public AnalyticsRuntime(WorkerScheduler scheduler, AnalyticsLogger logger) {
        this.scheduler = scheduler;
        this.logger = logger;
    }

    public static void checkReady(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
