package analytics;

/** Asks the store's install referrer service, on the analytics worker thread. */
public final class ReferrerService {
    public final AnalyticsRuntime runtime;

    public ReferrerService(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }
}
