package analytics;

import android.content.Context;
import android.os.SystemClock;

/** Client side of the analytics service connection; service is null while disconnected. */
public final class ServiceClient {
    public AnalyticsService service;
    public long lastServiceCallMs;
    private final ClientStorage storage;
    private final AppIdentity identity = new AppIdentity();
    private final AnalyticsLogger logger = new AnalyticsLogger();
    private final AnalyticsUtils utils = new AnalyticsUtils();

    public ServiceClient(Context context, AnalyticsService service) {
        this.storage = new ClientStorage(context);
        this.service = service;
    }

    public ClientStorage storage() {
        return storage;
    }

    public AppIdentity identity() {
        return identity;
    }

    public AnalyticsLogger logger() {
        return logger;
    }

    public AnalyticsUtils utils() {
        return utils;
    }

    // Marks the connection as just used, which idle-disconnect timing starts from.
    public void onServiceCallCompleted() {
        lastServiceCallMs = SystemClock.elapsedRealtime();
    }
}
