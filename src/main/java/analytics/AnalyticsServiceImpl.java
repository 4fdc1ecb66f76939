/*
 * Serves analytics calls by handing the metadata's package name to the engine. An event dispatch
 * first calls ensureReady on the engine and only then logs the event.
 */
package analytics;

public final class AnalyticsServiceImpl implements AnalyticsService {
    public final AnalyticsEngine engine;

    public AnalyticsServiceImpl(AnalyticsEngine engine) {
        this.engine = engine;
    }

    @Override
    public String getAppInstanceId(AppMetadata metadata) {
        return engine.appInstanceId(metadata.packageName);
    }

    public void dispatchEvent(EventParcel event, AppMetadata metadata) {
        engine.ensureReady();
        engine.logEvent(event, metadata.packageName);
    }
}
