package analytics;

/** The app instance id kept in memory, so readers need not ask the service. */
public final class AppIdentity {
    public volatile String cachedAppInstanceId;

    public void setCachedAppInstanceId(String id) {
        cachedAppInstanceId = id;
    }
}
